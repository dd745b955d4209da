/*
 * Drives the framework's FeaturePanelSwingImpl on product trees built by TestProduct. The first
 * test checks tree rows, check boxes, space-bar and arrow-key handling, and mouse clicks. The
 * second checks that a hidden feature is left out of the child indexes.
 */
import static org.junit.Assert.*;

import com.installshield.product.ProductFeature;
import com.installshield.product.wizardbeans.FeaturePanel;
import com.installshield.product.wizardbeans.FeaturePanelSwingImpl;
import com.installshield.wizard.WizardBeanEvent;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.KeyStroke;

import org.junit.Test;

public class FeaturePanelSwingImplTest {
	@Test
	public void spaceTogglesAFeatureButNotARequiredOneAndTheRootHasNoBox() throws Exception {
		ProductFeature german = new ProductFeature("FEATURE_DE");
		german.setDisplayName("$L(LPResourceBundle,FEATURE_DE)");
		german.setActive(true);
		ProductFeature french = new ProductFeature("FEATURE_FR");
		french.setActive(true);
		french.setRequired(true);
		FeaturePanel panel = new FeaturePanel();
		TestProduct.wizard("/opt/tim", new ProductFeature[] { german, french }, panel);
		FeaturePanelSwingImpl view = new FeaturePanelSwingImpl();
		view.setPanel(panel);
		view.initialize(new WizardBeanEvent());
		view.entering(new WizardBeanEvent());
		// The JTree sits three containers deep, as the first child of the view's first component's
		// first child.
		JTree tree = (JTree) ((Container) ((Container) view.getComponent(0)).getComponent(0)).getComponent(0);

		// Three rows: the root and the two features.
		assertEquals(3, tree.getRowCount());
		// The feature's "$L(LPResourceBundle,FEATURE_DE)" name is expected to show in English.
		assertEquals("German Resources", tree.getPathForRow(1).getLastPathComponent().toString());
		// The root row is rendered without a check box; a feature row is rendered with one.
		assertFalse(hasCheckBox(view, tree, 0));
		assertTrue(hasCheckBox(view, tree, 1));

		KeyEvent space = new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' ');
		tree.setSelectionRow(1);
		view.keyPressed(space);
		assertFalse(german.isActive());
		view.keyPressed(space);
		assertTrue(german.isActive());

		tree.setSelectionRow(2);
		// The French feature is required, so space leaves it active, but the key event is still
		// consumed.
		view.keyPressed(space);
		assertTrue(french.isActive());
		assertTrue(space.isConsumed());

		// Down stops at the last row; Up moves back.
		tree.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0)).actionPerformed(null);
		assertEquals(2, tree.getLeadSelectionRow());
		tree.getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0)).actionPerformed(null);
		assertEquals(1, tree.getLeadSelectionRow());

		// A click on the box toggles; one beside it on the label does not.
		Rectangle row = tree.getRowBounds(1);
		click(view, tree, row.x + 4, row.y + row.height / 2);
		assertFalse(german.isActive());
		click(view, tree, row.x + row.width - 2, row.y + row.height / 2);
		assertFalse(german.isActive());
	}

	@Test
	public void aHiddenFeatureTakesNoPlaceAmongTheIndexesOfVisibleOnes() throws Exception {
		// The subclass hides the feature by overriding isVisible, since the stub ProductBean has
		// no setter for visibility.
		ProductFeature hidden = new ProductFeature("FEATURE_AR") {
			public boolean isVisible() {
				return false;
			}
		};
		FeaturePanel panel = new FeaturePanel();
		TestProduct.wizard("/opt/tim", new ProductFeature[] { hidden, new ProductFeature("FEATURE_DE") }, panel);
		FeaturePanelSwingImpl view = new FeaturePanelSwingImpl();
		view.setPanel(panel);
		view.initialize(new WizardBeanEvent());
		view.entering(new WizardBeanEvent());
		Object root = view.getRoot();
		// The hidden feature comes first, yet the visible one is child 0 and maps back to index 0.
		assertEquals(0, view.getIndexOfChild(root, view.getChild(root, 0)));
	}

	/**
	 * A toggle needs both a press and a release at the same point.
	 */
	private static void click(FeaturePanelSwingImpl view, JTree tree, int x, int y) {
		view.mousePressed(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
		view.mouseReleased(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
	}

	private static boolean hasCheckBox(FeaturePanelSwingImpl view, JTree tree, int row) {
		// The row is rendered unselected, expanded, not a leaf and without focus, and only its
		// first component is checked for a check box.
		Container rendered = (Container) view.getTreeCellRendererComponent(tree,
			tree.getPathForRow(row).getLastPathComponent(), false, true, false, row, false);
		return rendered.getComponent(0) instanceof JCheckBox;
	}
}
