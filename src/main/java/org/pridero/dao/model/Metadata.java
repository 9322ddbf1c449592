package org.pridero.dao.model;

/**
 * Description (HTML text) and image path of a component. Both start as empty strings.
 */
public class Metadata {

    private String description = "";

    private String image = "";

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setImage(final String image) {
        this.image = image;
    }
}
