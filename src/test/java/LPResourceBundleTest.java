/*
 * Checks that each locale class of LPResourceBundle holds every key of the root bundle, and that
 * product and feature names resolve in the default locale.
 */
import static org.junit.Assert.*;

import com.installshield.product.ProductFeature;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardAction;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import org.junit.Test;

public class LPResourceBundleTest {
	@Test
	public void everyLocaleHoldsTheBaseKeys() throws Exception {
		Set<String> base = ResourceBundle.getBundle("LPResourceBundle", Locale.ROOT).keySet();
		String[] locales = { "de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh", "zh_TW" };
		for (int i = 0; i < locales.length; i++)
			assertTrue(locales[i], ((ResourceBundle) Class.forName("LPResourceBundle_" + locales[i]).newInstance())
				.keySet().containsAll(base));
	}

	@Test
	public void namesShowInTheUsersLanguage() throws Exception {
		Locale before = Locale.getDefault();
		// The stub resolver reads bundles for the default locale, so the locale is changed for
		// this test and restored in finally.
		Locale.setDefault(Locale.GERMAN);
		try {
			Wizard wizard = TestProduct.wizard("/opt/tim", new ProductFeature[0], new WizardAction());
			assertEquals("IBM Tivoli Identity Manager Enterprise - Sprachenpaket: Ressourcen für Deutsch",
				wizard.resolveString("$P(displayName): $L(LPResourceBundle,FEATURE_DE)"));
		} finally {
			Locale.setDefault(before);
		}
	}
}
