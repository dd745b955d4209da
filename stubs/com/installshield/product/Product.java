/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product;

/** The product: the root of the product tree, with the location it installs into. */
public class Product extends ProductBean {
    private String installLocation = "";

    public Product() {
        super("product");
    }

    public String getInstallLocation() {
        return installLocation;
    }

    public void setInstallLocation(String installLocation) {
        this.installLocation = installLocation;
    }
}
