/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product.wizardbeans;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;

/** Lets the user choose the product's features; its views show the product tree. */
public class FeaturePanel extends WizardPanel {
    public FeaturePanel() {
        setDescription("$L(com.installshield.product.i18n.ProductResources,FeaturePanel.description)");
    }

    public ProductTree getProductTree() throws ServiceException {
        return ((ProductService) getService("productService")).getProductTree();
    }

    public String getRootDisplayName() {
        return "$P(displayName)";
    }

    public boolean isBeanRequired(String beanId) {
        return bean(beanId).isRequired();
    }

    public boolean isBeanVisible(String beanId) {
        return bean(beanId).isVisible();
    }

    public boolean isBeanActive(String beanId) {
        return bean(beanId).isActive();
    }

    public boolean isBeanInstalled(String beanId) {
        return bean(beanId).isInstalled();
    }

    public void setBeanActive(String beanId, boolean active) {
        bean(beanId).setActive(active);
    }

    private ProductBean bean(String beanId) {
        try {
            ProductTree tree = getProductTree();
            return tree.getBean(tree.getRoot(), beanId);
        } catch (ServiceException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
