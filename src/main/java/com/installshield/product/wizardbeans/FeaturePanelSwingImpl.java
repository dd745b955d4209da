/*
 * Shows the product's beans as a Swing tree of checkboxes in a wizard panel and lets the user
 * switch each one active or inactive through the owning FeaturePanel. The class is its own
 * TreeModel, cell renderer, mouse listener and key listener, and it wraps each bean in a fresh
 * ProductBeanNode on every model call. initialize builds the JTree and must run before entering,
 * which loads the ProductTree, reloads the whole model, expands every path and selects row 0. A
 * toggle from Space, Enter or a click that starts and ends on a checkbox updates the FeaturePanel
 * and then re-fires change events down the whole visible tree.
 */
package com.installshield.product.wizardbeans;

import com.installshield.product.Product;
import com.installshield.product.ProductBean;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.OperationRejectedException;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Stack;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class FeaturePanelSwingImpl extends DefaultSwingWizardPanelImpl implements TreeModel, TreeCellRenderer, MouseListener, KeyListener {
	private JTree tree = null;
	/**
	 * Starts as an empty tree so the model methods have a root to return before entering replaces
	 * it.
	 */
	private ProductTree productTree = createEmptyTree();
	private Vector treeListeners = new Vector();
	/**
	 * Set by the renderer each time it builds a checkbox; mousePressed reads its insets and
	 * preferred size to find where the checkbox lies inside a row.
	 */
	private JCheckBox lastCheckBox = null;
	/**
	 * True only when the last mouse press landed inside a row's checkbox area; mouseReleased
	 * toggles only then and always resets it.
	 */
	private boolean clickStart = false;

public FeaturePanelSwingImpl() {
	super();
}

public void addTreeModelListener(TreeModelListener l) {
	treeListeners.addElement(l);
}

/**
 * Registers both nested classes with the builder support; any failure is logged and not rethrown.
 */
public void build(WizardBuilderSupport support) {
	super.build(support);
	try {
		support.putClass(ProductBeanNode.class.getName());
		support.putClass(AccessibleCheckBoxPanel.class.getName());
	} catch (Exception e) {
		support.logEvent(this, "err", e);
	}
}

/**
 * Only the column is set, so the cell panel puts the checkbox in column 0 and the label in column
 * 1 with default sizing.
 */
private GridBagConstraints constrain(int x) {
	GridBagConstraints constraints = new GridBagConstraints();
	constraints.gridx = x;
	return constraints;
}

/**
 * Wraps a new Product as the tree root; an OperationRejectedException is turned into an Error.
 */
private ProductTree createEmptyTree() {
	ProductTree pt = null;
	try {
		pt = new ProductTree(new Product());
	} catch (OperationRejectedException o) {
		//this should never happen
		throw new Error();
	}
	return pt;
}
public void entering(WizardBeanEvent evt) {
	super.entering(evt);
	
	// If the FeaturePanel's service fails, the error is logged and the panel falls back to an
	// empty tree instead of aborting.
	try{
		productTree = getFP().getProductTree();
	}catch(ServiceException ex){
		logEvent(this,"err",ex);
		productTree = createEmptyTree();
	}

	// A structure change on the root path with empty index arrays makes the JTree reload
	// everything; it must come before expand so the new paths exist.
	fireTreeStructureChanged(this,new Object[]{getRoot()}, new int[0], new Object[0]);
	expand(productTree.getRoot());
	tree.setSelectionRow(0);
}
/**
 * Builds the root-to-pb path by pushing pb and each parent onto a stack, so popping yields root
 * first; then recurses over every child in the product tree, not just the visible ones.
 */
private void expand(ProductBean pb) {
	Stack s = new Stack();
	ProductBean curr = pb;
	while (curr != null) {
		s.push(curr);
		curr = productTree.getParent(curr);
	}
	Object[] path = new Object[s.size()];
	for (int i = 0; i < path.length; i++) 
		path[i] = new ProductBeanNode((ProductBean)s.pop());
	tree.expandPath(new TreePath(path));
	for (int i = 0; i < productTree.getChildCount(pb); i++)
		expand(productTree.getChild(pb, i));
}
private void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
	TreeModelEvent e = new TreeModelEvent(source,path,childIndices,children);
	for (int i = 0; i < treeListeners.size(); i++)
		((TreeModelListener)treeListeners.elementAt(i)).treeNodesChanged(e);
}
private void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
	TreeModelEvent e = new TreeModelEvent(source,path,childIndices,children);
	for (int i = 0; i < treeListeners.size(); i++)
		((TreeModelListener)treeListeners.elementAt(i)).treeStructureChanged(e);
}

/**
 * Index counts only visible children, so it must agree with getVisibleChildren for the same
 * parent; a new wrapper is returned on each call.
 */
public Object getChild(Object parent, int index) {
	return new ProductBeanNode((ProductBean)getVisibleChildren(((ProductBeanNode)parent).bean)[index]);
}

public int getChildCount(Object parent) {
	return getVisibleChildren(((ProductBeanNode)parent).bean).length;
}

private FeaturePanel getFP() {
	return (FeaturePanel)getPanel();
}

/**
 * List.indexOf compares the wrapped beans, so this returns -1 when the child is not among the
 * parent's visible children.
 */
public int getIndexOfChild(Object parent, Object child) {
	return Arrays.asList(getVisibleChildren(((ProductBeanNode)parent).bean)).indexOf(((ProductBeanNode)child).bean);
}

/**
 * Appends the required label and then the installed label, each after a space; for example "Docs"
 * required and installed becomes "Docs", space, required label, space, installed label.
 */
protected String getNodeCaption(String beanDisplayName,boolean isRequired, boolean isInstalled) {
	StringBuffer sb = new StringBuffer();
	sb.append(beanDisplayName);
	if (isRequired) {
		sb.append(" ");
		sb.append(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "FeaturePanel.requiredLabel"));
	}
	if (isInstalled) {
		sb.append(" ");
		sb.append(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "FeaturePanel.installedLabel"));
	}
	return sb.toString();
}

/**
 * The only node built with the root flag, which hides its checkbox unless isRootSelectable says
 * otherwise and shows the FeaturePanel's root display name.
 */
public Object getRoot() {
	return new ProductBeanNode(productTree.getRoot(), getFP().getRootDisplayName());
}

/**
 * Builds a new panel for every call; the caption comes from the node's toString, and required
 * beans get a checked, disabled checkbox.
 */
public Component getTreeCellRendererComponent(JTree tree, Object val, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
	ProductBeanNode node = (ProductBeanNode) val;
	boolean required = getFP().isBeanRequired(node.bean.getBeanId());

	return new AccessibleCheckBoxPanel(this, node, val.toString(), required, selected);
}

/**
 * Keeps children that are visible features, or visible products other than the tree's own root;
 * other bean kinds are dropped and product-tree order is kept.
 */
private Object[] getVisibleChildren(ProductBean parent) {
	Vector visible = new Vector();
	for (int i = 0; i < productTree.getChildCount(parent); i++) {
		ProductBean child = productTree.getChild(parent, i);
		if ((child instanceof ProductFeature && getFP().isBeanVisible(child.getBeanId())) || ((child instanceof Product && child != productTree.getRoot() && getFP().isBeanVisible(child.getBeanId()))))
			visible.addElement(child);
	}
	Object[] result = new Object[visible.size()];
	visible.copyInto(result);
	return result;
}

public void initialize(WizardBeanEvent event) {
	super.initialize(event);

	// The JTree's model is this object, so every tree query goes through the model methods here.
	tree = new JTree(this);
	JScrollPane scroller = new JScrollPane(tree);
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(scroller,"Center");

	tree.setShowsRootHandles(true);
	tree.setEditable(false);
	tree.setCellRenderer(this);
	tree.addMouseListener(this);

	tree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.SINGLE_TREE_SELECTION);
	tree.addKeyListener(this);
	// Background is copied from a plain JPanel and row height from a JCheckBox's preferred height
	// so each row fits one checkbox.
	tree.setBackground(new JPanel().getBackground());
	tree.setRowHeight(new JCheckBox().getPreferredSize().height);
	tree.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));

	AccessibleContext ac = tree.getAccessibleContext();
	ac.setAccessibleName(resolveString(getFP().getDescription()));
	
	try
	{
		// Up and Down are rebound to the custom action with changeSelection true and
		// addToSelection false, so the arrows move one single selection; any error here is only
		// logged.
		tree.registerKeyboardAction( new CustomTreeIncrementAction (
				this,
				-1,
				"UP",  //not translated
				false,
				true),
		"Add Item", //not translated
		KeyStroke.getKeyStroke(KeyEvent.VK_UP,0),
		JComponent.WHEN_FOCUSED);
	
		tree.registerKeyboardAction( new CustomTreeIncrementAction (
				this,
				1,
				"DOWN",   //not translated
				false,
				true),
		"Add2 Item",  //not translated
		KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0),
		JComponent.WHEN_FOCUSED);
	} catch (Exception e)
	{
		logEvent(this, "err", e );
    }
}

/**
 * A node is a leaf when it has no visible children, even if the product tree gives it hidden ones.
 */
public boolean isLeaf(Object node) {
	return getVisibleChildren(((ProductBeanNode)node).bean).length == 0;
}
/** 
 * Override this to determine whether the "root" of the tree for this panel should
 * be selectable.
 */
protected boolean isRootSelectable() {
	return false;
}

public void keyPressed(KeyEvent e) {
	// Space or Enter toggles the selected node unless it is a non-selectable root, and the key
	// event is consumed whether or not a toggle happened.
	if(e.getKeyChar()== ' ' || e.getKeyChar()=='\n'){
		TreePath path = tree.getSelectionPath();
		if (path != null && (!((ProductBeanNode)path.getLastPathComponent()).root || isRootSelectable())) 
			toggleBeanActiveState(((ProductBeanNode)path.getLastPathComponent()).bean);
		e.consume();
	}
}

public void keyReleased(KeyEvent e) {}

public void keyTyped(KeyEvent e) {}

public void mouseClicked(MouseEvent e) {}

public void mouseEntered(MouseEvent e) {}

public void mouseExited(MouseEvent e) {}

public void mousePressed(MouseEvent e) {
	TreePath path = tree.getPathForLocation(e.getX(), e.getY());

	if (path != null && (!((ProductBeanNode)path.getLastPathComponent()).root || isRootSelectable())) {
		Rectangle pathBounds = tree.getPathBounds(path);
		Insets insets = lastCheckBox.getInsets();
		Dimension size = lastCheckBox.getPreferredSize();

		// Checkbox area relative to the row's top-left: for a 20-pixel row, a 16-pixel-high
		// checkbox with zero top inset starts at y 2; with width 22 and right inset 6, only 16
		// pixels are clickable, leaving out the 6-pixel gap before the label.
		Rectangle checkRect = new Rectangle(
			insets.left,
			insets.top + (pathBounds.height - size.height) / 2,
			size.width - insets.left - insets.right,
			size.height - insets.top - insets.bottom);

		// The press point is shifted into row coordinates by subtracting the row's origin.
		clickStart = checkRect.contains(e.getX() - pathBounds.x, e.getY() - pathBounds.y);
	} else
		clickStart = false;
}

/**
 * Uses the current selection path, not the release point's row, and requires the release to fall
 * inside that row's bounds before toggling.
 */
public void mouseReleased(MouseEvent e) {
	if (clickStart) {
		TreePath path = tree.getSelectionPath();
		if (path != null && tree.getPathBounds(path).contains(e.getX(),e.getY()))
			toggleBeanActiveState(((ProductBeanNode)path.getLastPathComponent()).bean);
	}
	clickStart = false;
}

/**
 * Fires nodesChanged for this path, then recurses depth-first into every visible child so all
 * captions and checkboxes repaint; each child path is the parent's array extended by one node.
 */
private void refreshNodes(TreePath path) {
	fireTreeNodesChanged(this, path.getPath(), new int[0], new Object[0]);
	for (int i = 0, n = getChildCount(path.getLastPathComponent()); i < n; i++) {
		Object[] childpath = path.getPath();
		Object[] newchildpath = new Object[childpath.length + 1];
		System.arraycopy(childpath, 0, newchildpath, 0, childpath.length);
		newchildpath[newchildpath.length - 1] = getChild(path.getLastPathComponent(), i);
		refreshNodes(new TreePath(newchildpath));
	}
}

public void removeTreeModelListener(TreeModelListener l) {
	treeListeners.removeElement(l);
}

protected String resolveString(String toResolve) {
	return super.resolveString(toResolve);
}

/**
 * Required beans are never toggled; otherwise the active flag is flipped in the FeaturePanel and
 * the whole tree is refreshed from the root.
 */
private void toggleBeanActiveState(ProductBean b) {
	if (!getFP().isBeanRequired(b.getBeanId())){
		getFP().setBeanActive(b.getBeanId(), !getFP().isBeanActive(b.getBeanId()));
		
		refreshNodes(new TreePath(new Object[] {getRoot()}));		
		//last three lines pick up the selection information lost by refreshing the tree
        TreePath selPath = tree.getSelectionPath();
		// Removing and re-setting the same path makes the JTree repaint the selection after the
		// refresh.
		tree.removeSelectionPath(selPath);
		tree.setSelectionPath(selPath);
	}
}

public void valueForPathChanged(TreePath path, Object newValue) {
	// The JTree calls this if it is editable.  We don't support editable, so it doesn't matter.
}

/**
 * Static, so it receives the panel explicitly to read the FeaturePanel and record lastCheckBox.
 */
private static class AccessibleCheckBoxPanel extends JPanel {
	JCheckBox cb;
	JLabel l;
	private FeaturePanelSwingImpl outer;

	public AccessibleCheckBoxPanel(FeaturePanelSwingImpl t, ProductBeanNode o, String valueName,boolean required, boolean selected) {
		super(new GridBagLayout());
		outer = t;
		setOpaque(false);
		// cb is still null here, so this names the panel's own context; the checkbox gets the same
		// name below.
		getAccessibleContext().setAccessibleName(valueName);

		if (!o.root || outer.isRootSelectable()) {
			cb = new JCheckBox();

			add(cb, outer.constrain(0));
			cb.setOpaque(false);
			cb.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 6));
			// Checked when required or active, and disabled when required, so required beans
			// always show as checked.
			cb.setSelected(required || outer.getFP().isBeanActive(o.bean.getBeanId()));
			cb.setEnabled(!required);
			outer.lastCheckBox = cb;
			cb.getAccessibleContext().setAccessibleName(valueName);
		}

		l = new JLabel(valueName);
		add(l, outer.constrain(1));
		l.setIcon(null);
		l.setEnabled(!required);

		// Only the label is highlighted, using the look-and-feel selection colors when defined; it
		// is made opaque so the background shows.
		if (selected) {
			Color bk = (Color) UIManager.getDefaults().get("Tree.selectionBackground");
			if (bk != null)
				l.setBackground(bk);

			Color fr = (Color) UIManager.getDefaults().get("Tree.selectionForeground");
			if (fr != null)
				l.setForeground(fr);

			l.setOpaque(true);
		}
	}

	/**
	 * Gives the checkbox's context when one exists, so assistive technology sees a checkbox named
	 * with the caption.
	 */
	public AccessibleContext getAccessibleContext() {
		return (cb != null ? cb.getAccessibleContext() : super.getAccessibleContext());
	}
}

/**
 * Inner class so it can call the panel's resolveString, getNodeCaption and FeaturePanel; equals
 * and hashCode use the bean id so separately created wrappers of one bean count as the same tree
 * node.
 */
private class ProductBeanNode {
	private ProductBean bean;
	private String rootDisplayName;
	private boolean root;

	private ProductBeanNode(ProductBean bean) {
		if (bean == null)
			throw new NullPointerException();
		this.bean = bean;
		rootDisplayName = null;
		root = false;
	}

	private ProductBeanNode(ProductBean bean, String rootDisplayName) {
		if (bean == null)
			throw new NullPointerException();
		this.bean = bean;
		// The root's display name is resolved once here, while other captions are rebuilt on each
		// toString.
		this.rootDisplayName = resolveString(rootDisplayName);
		root = true;
	}

	public boolean equals(Object o) {
		return (o instanceof ProductBeanNode ? ((ProductBeanNode)o).bean.getBeanId().equals(bean.getBeanId()) : false);
	}

	public int hashCode() {
		return bean.getBeanId().hashCode();
	}

	/**
	 * Caption flags are read from the FeaturePanel each time, so a refresh picks up changed
	 * required or installed state.
	 */
	public String toString() {
		return (root ? rootDisplayName : getNodeCaption(resolveString(bean.getDisplayName()), getFP().isBeanRequired(bean.getBeanId()),getFP().isBeanInstalled(bean.getBeanId())));
	}
}

/**
 * Keyboard action that moves the tree's lead row by direction, then scrolls the new row into view.
 */
private static class CustomTreeIncrementAction extends AbstractAction
{
    private FeaturePanelSwingImpl outer;
	
	/**
         * Indicates the direction of cell selection to occur as the result
         * of an action being performed.  This will be +1 or -1.
         */
        protected int direction;

	/**
	 * When true the selection is extended to the new row; checked before changeSelection.
	 */
	private boolean addToSelection;

	/**
	 * When true and addToSelection is false, the selection is replaced by the new row; when both
	 * are false only the lead path moves.
	 */
	private boolean changeSelection;

        /**
         * Track the path to the last LeadSelection so that when
         * ExtendSelection is called we extend from the current lead
         * selection
         */
        private TreePath leadPath;
        int leadRow;

        private CustomTreeIncrementAction(FeaturePanelSwingImpl t, int dir,
                        String name,
                        boolean addToSelection,
                        boolean changeSelection) {
                outer = t;
		direction = dir;
		this.addToSelection = addToSelection;
		this.changeSelection = changeSelection;
	}

	public void actionPerformed(ActionEvent e) {
		if (outer.tree != null && outer.tree.getSelectionModel() != null) {
			// if there are rows in the Tree.
			int rowCount = outer.tree.getRowCount();

			if (rowCount > 0) {
				// With no lead row, Down goes to row 0 and Up to the last row; otherwise the move
				// is clamped, so Up from row 0 stays at 0 and Down from the last row stays there.
				int selIndex = outer.tree.getLeadSelectionRow();
				int newIndex;

				if(selIndex == -1) {
					if(direction == 1) {
						newIndex = 0;
					}
					else {
						newIndex = rowCount - 1;
					}
				}
				else {
					newIndex = Math.min(rowCount - 1, Math.
							max(0, selIndex + direction));
				}

				if (addToSelection) {
					extendSelection(outer.tree.getPathForRow(newIndex));
				}
				else if (changeSelection) {
					outer.tree.setSelectionInterval(newIndex, newIndex);
				}
				else {
					setLeadPath(outer.tree.getPathForRow(newIndex), true);
				}
				ensureRowsAreVisible(newIndex, newIndex);
			}
		}
	}

        /**
         * Only scrolls when both indices lie within the current row count.
         */
        private void ensureRowsAreVisible(int startIndex, int endIndex) {
		if (outer.tree != null && startIndex >= 0 && endIndex < outer.tree.
				getRowCount()) {
			if (startIndex == endIndex) {
				Rectangle bounds = outer.tree.getPathBounds(outer.tree.
						getPathForRow(startIndex));

				if (bounds != null) {
					// Widening by x and setting x to 0 makes the scroll include the row's left
					// indentation.
					bounds.width += bounds.x;
					bounds.x = 0;
					outer.tree.scrollRectToVisible(bounds);
				}
			}
			else {
				// Scroll the rows from startIndex to endIndex into view,
				// stopping at the first row that no longer fits in the
				// visible region.
				Rectangle startB = outer.tree.getPathBounds(outer.tree.
						getPathForRow(startIndex));
				Rectangle endB = startB;
				Rectangle visRect = outer.tree.getVisibleRect();
				int beginY = startB.y;
				int endY = beginY + visRect.height;

				for (int counter = startIndex + 1; counter <= endIndex;
						counter++) {
					endB = outer.tree.getPathBounds(outer.tree.
							getPathForRow(counter));
					// Setting counter to endIndex ends the loop at the first row whose bottom
					// passes beginY plus the visible height.
					if ((endB.y + endB.height) > endY) {
						// End of region
						counter = endIndex;
					}
				}

				// startB and endB now contain the max bounds
				outer.tree.scrollRectToVisible(new Rectangle(visRect.x, beginY,
						1, endB.y + endB.height - beginY));

			}
		}
	}

	/**
	 * Extends the current selection to the given path.
	 */
        private void extendSelection(TreePath newPath) {
		// The current selection's row serves as the anchor; with nothing selected, only the new
		// row is selected.
		TreePath selectedPath = outer.tree.getSelectionPath();
		int anchorRow = (selectedPath == null) ? -1 : outer.tree.
				getRowForPath(selectedPath);
		int leadRow = outer.tree.getRowForPath(newPath);

		if (anchorRow == -1) {
			// Nothing selected, select the new row.
			outer.tree.setSelectionRow(leadRow);
		}
		else {
			// The interval is given low row first whichever way the move went.
			if (anchorRow < leadRow) {
				outer.tree.setSelectionInterval(anchorRow, leadRow);
			}
			else {
				outer.tree.setSelectionInterval(leadRow, anchorRow);
			}
			outer.tree.setSelectionPath(selectedPath);
			setLeadPath(newPath);
		}
	}

        /**
         * Sets the lead path to newPath.
         */
	private void setLeadPath(TreePath newPath) {
		setLeadPath(newPath, false);
	}

        /**
         * Sets the lead path to newPath, optional forcing a cleanup of
         * the old leadPath.
         */
        private void setLeadPath(TreePath newPath, boolean cleanup) {
		Rectangle oldLead = null;

		if (cleanup) {
			oldLead = outer.tree.getPathBounds(leadPath);
		}
		leadPath = newPath;
		leadRow = outer.tree.getRowForPath(leadPath);
		if (cleanup) {
			if (oldLead != null) {
				outer.tree.repaint(oldLead);
			}
			oldLead = outer.tree.getPathBounds(leadPath);
			if (oldLead != null) {
				outer.tree.repaint(oldLead);
			}
		}
	}

}

}
