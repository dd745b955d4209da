import com.installshield.product.Product;
import com.installshield.product.ProductFeature;
import com.installshield.product.ProductTree;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBuilderSupport;

import java.util.ArrayList;
import java.util.List;

/** The language pack's product as LPInstaller defines it, in a wizard with the beans under test. */
class TestProduct {
	/**
	 * Features go directly under the product in the given order. Unlike LPInstaller, their active
	 * flags are left as the caller set them.
	 */
	static Wizard wizard(String installLocation, ProductFeature[] features, WizardBean bean) throws Exception {
		Product product = new Product();
		product.setDisplayName("$L(LPResourceBundle,PRODUCT_NAME)");
		product.setInstallLocation(installLocation);
		ProductTree tree = new ProductTree(product);
		for (int i = 0; i < features.length; i++)
			tree.addChild(product, features[i]);
		Wizard wizard = new Wizard(tree);
		wizard.addBean(bean);
		return wizard;
	}

	/** A builder that keeps the errors the beans log. */
	static class Builder extends WizardBuilderSupport {
		final List<Object> errors = new ArrayList<Object>();

		/**
		 * Only the message is kept; the source and the type are dropped.
		 */
		public void logEvent(Object source, String type, Object message) {
			errors.add(message);
		}
	}
}
