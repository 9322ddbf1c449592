package org.pridero.model;

import com.jgoodies.common.bean.ObservableBean2;

import org.util.lang.BeanCloneable;

/**
 * Descriptive data of a component: a description text and an image name.
 */
public interface Metadata extends ObservableBean2, BeanCloneable<Metadata> {

	String PROPERTY_DESCRIPTION = "description";

	String PROPERTY_IMAGE = "image";

	String getDescription();

	String getImage();

	void setDescription(String description);

	void setImage(String image);
}
