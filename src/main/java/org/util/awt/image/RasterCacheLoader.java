/*
 * Guava cache loader that fills the entry for an image with the raster its getData call returns.
 */
package org.util.awt.image;

import com.google.common.cache.CacheLoader;

import java.awt.image.Raster;
import java.awt.image.RenderedImage;

// Use with guava
public class RasterCacheLoader extends CacheLoader<RenderedImage, Raster> {

	@Override
	public Raster load(RenderedImage renderedImage) throws Exception {
		return renderedImage.getData();
	}

}
