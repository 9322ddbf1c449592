/*
 * Wraps a CategoryDataset, forwarding every interface call to it while exposing the wrapped
 * dataset through a getter.
 */
package org.util.jfree.data.category;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.experimental.Delegate;

import org.jfree.data.category.CategoryDataset;

/**
 * The constructor property name lets bean-based tools rebuild the decorator from its wrapped
 * dataset.
 */
@AllArgsConstructor(onConstructor_ = @ConstructorProperties("categoryDataset"))
public class CategoryDatasetDecorator implements CategoryDataset {
    @Getter
    @Delegate
    private final CategoryDataset categoryDataset;
}
