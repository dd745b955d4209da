/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product.service.product;

import com.installshield.product.Product;
import com.installshield.product.ProductTree;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.service.ServiceException;

import java.io.File;

/** The product tree, and the root product's properties when the bean id is null. */
public class ProductService {
    private final ProductTree tree;
    private final Wizard wizard;

    public ProductService(ProductTree tree, Wizard wizard) {
        this.tree = tree;
        this.wizard = wizard;
    }

    public ProductTree getProductTree() {
        return tree;
    }

    public Object getProductBeanProperty(String productURL, String beanId, String name) throws ServiceException {
        Product product = root(beanId);
        if (name.equals("installLocation"))
            return product.getInstallLocation();
        if (name.equals("displayName"))
            return product.getDisplayName();
        if (name.equals("absoluteInstallLocation"))
            return new File(wizard.resolveString(product.getInstallLocation())).getAbsolutePath();
        throw new ServiceException("no such product property: " + name);
    }

    public void setProductBeanProperty(String productURL, String beanId, String name, Object value) throws ServiceException {
        Product product = root(beanId);
        if (name.equals("installLocation"))
            product.setInstallLocation((String) value);
        else if (name.equals("displayName"))
            product.setDisplayName((String) value);
        else
            throw new ServiceException("no such product property: " + name);
    }

    private Product root(String beanId) throws ServiceException {
        // This stub refuses any non-null bean id, while the framework's product service looks the
        // bean up by its id; null means the root product in both.
        if (beanId != null)
            throw new ServiceException("only the root product's properties are served: " + beanId);
        return tree.getRoot();
    }
}
