/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.product;

import com.installshield.util.OperationRejectedException;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/** The product's beans as a tree under the root product. */
public class ProductTree {
    private final Product root;
    private final Map parents = new HashMap();
    private final Map children = new HashMap();

    public ProductTree(Product root) throws OperationRejectedException {
        if (root == null)
            throw new OperationRejectedException("a product tree needs a root product");
        this.root = root;
    }

    public Product getRoot() {
        return root;
    }

    public void addChild(ProductBean parent, ProductBean child) {
        parents.put(child, parent);
        children(parent).addElement(child);
    }

    public ProductBean getParent(ProductBean bean) {
        return (ProductBean) parents.get(bean);
    }

    public int getChildCount(ProductBean bean) {
        return children(bean).size();
    }

    public ProductBean getChild(ProductBean bean, int index) {
        return (ProductBean) children(bean).elementAt(index);
    }

    /** The bean with this id in the subtree under from, or null. */
    public ProductBean getBean(ProductBean from, String beanId) {
        if (from.getBeanId().equals(beanId))
            return from;
        for (int i = 0; i < getChildCount(from); i++) {
            ProductBean found = getBean(getChild(from, i), beanId);
            if (found != null)
                return found;
        }
        return null;
    }

    private Vector children(ProductBean bean) {
        Vector list = (Vector) children.get(bean);
        if (list == null)
            children.put(bean, list = new Vector());
        return list;
    }
}
