/*
 * Mutable holder of three strings, a name, a consumption value and comments, with plain accessors
 * and no validation.
 */
package org.ixnora.model.component;

public class Consommation {


    private String nom;
    private String conso;
    private String comments;

    /**
     * The constructor assigns through the setters, and its comment argument fills the comments
     * field.
     */
    public Consommation(String nom, String conso, String comment){
        setNom(nom);
        setConso(conso);
        setComments(comment);
    }
    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getConso() {
        return conso;
    }

    public void setConso(String conso) {
        this.conso = conso;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
