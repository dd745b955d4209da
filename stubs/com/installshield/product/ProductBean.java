/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product;

/** A node of the product tree: its id, its display name and its install state. */
public class ProductBean {
    private final String beanId;
    private String displayName = "";
    private boolean active;
    private boolean required;
    private boolean visible = true;
    private boolean installed;

    public ProductBean(String beanId) {
        this.beanId = beanId;
    }

    public String getBeanId() {
        return beanId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInstalled() {
        return installed;
    }
}
