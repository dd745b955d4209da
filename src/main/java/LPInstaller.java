import com.installshield.product.Product;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.product.wizardbeans.FeaturePanel;
import com.installshield.wizard.Wizard;

/**
 * Start of the language pack installer: the product with one feature for each FEATURE_* key of
 * LPResourceBundle, and the beans in the order the wizard runs them.
 */
public class LPInstaller {
	public static void main(String[] args) throws Exception {
		Product product = new Product();
		product.setDisplayName("$L(LPResourceBundle,PRODUCT_NAME)");
		product.setInstallLocation("/opt/tim");
		ProductTree tree = new ProductTree(product);
		Object[][] contents = new LPResourceBundle().getContents();
		// Only keys that start with FEATURE_ become features, in the order getContents lists them.
		// Each key is both the bean id and the bundle key of its display name.
		for (int i = 0; i < contents.length; i++) {
			String key = (String) contents[i][0];
			if (key.startsWith("FEATURE_")) {
				ProductFeature feature = new ProductFeature(key);
				feature.setDisplayName("$L(LPResourceBundle," + key + ")");
				feature.setActive(true);
				tree.addChild(product, feature);
			}
		}
		Wizard wizard = new Wizard(tree);
		// Beans run in this order, so the destination is chosen before the features and before the
		// actions that write files.
		wizard.addBean(new FIMDestinationPanel());
		wizard.addBean(new FeaturePanel());
		wizard.addBean(new SetItimBuildVersion());
		wizard.addBean(new CopyPropertyFiles());
		wizard.run(args);
	}
}
