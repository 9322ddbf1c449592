/*
 * Creates new metadata whose description and image embed i, so 5 gives "description 5" and "image
 * 5".
 */
package org.pridero.model;

public class MetadataBuilder {

	public static MetadataModel newMetadata(int i) {
		MetadataModel metadata = new MetadataModel();
		metadata.setDescription(String.format("description %s", i));
		metadata.setImage(String.format("image %s", i));
		return metadata;
	}

}
