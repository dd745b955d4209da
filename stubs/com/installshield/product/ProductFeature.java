/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product;

public class ProductFeature extends ProductBean {
    public ProductFeature(String beanId) {
        super(beanId);
    }
}
