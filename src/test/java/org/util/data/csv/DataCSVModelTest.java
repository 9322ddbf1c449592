/*
 * Writes the single line "x;y" to a temporary folder and checks that the model takes it as a
 * header, which leaves no items and a count of 0. The folder rule removes the file after the test.
 */
package org.util.data.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A CSV file is read with its separator and header found from its first line. */
public class DataCSVModelTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void aHeaderOnlyFileHasNoItems() throws Exception {
		final File file = folder.newFile("header.csv");
		Files.write(file.toPath(), "x;y\n".getBytes(StandardCharsets.UTF_8));
		final DataCSVModel model = new DataCSVModel(file, StandardCharsets.UTF_8);
		// The only line is the header, with ';' as separator.
		assertTrue(model.isHeader());
		assertTrue(model.getItems().isEmpty());
		assertEquals(0, model.getCount());
	}
}
