/*
 * Runs SetItimBuildVersion and CopyPropertyFiles against property files in a temporary folder.
 * Each action sits in a wizard from TestProduct with that folder as its install location, and the
 * files on disk are checked after execute.
 */
import static org.junit.Assert.*;

import com.installshield.product.ProductFeature;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActionsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File write(File dir, String name, String text) throws Exception {
		File file = new File(dir, name);
		// The parent folders are created so that names such as "data/Messages.properties" can be
		// written into an empty folder.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	private String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void buildVersionFromTheLastBuildLineReplacesThePlaceholderLine() throws Exception {
		File base = tmp.getRoot();
		write(base, "data/Messages.properties", "a=Build 1.0\nversion=Build 5.1.0.42 \n");
		File de = write(base, "data/Messages_de.properties", "x=1\r\nversion=%BUILD_VERSION% old\n");
		SetItimBuildVersion action = new SetItimBuildVersion();
		TestProduct.wizard(base.getPath(), new ProductFeature[0], action);
		action.execute(new WizardBeanEvent());
		assertEquals("x=1\nversion=5.1.0.42\n", read(de));
		// Only files that already exist are rewritten; no other locale file appears.
		assertFalse(new File(base, "data/Messages_fr.properties").exists());
	}

	@Test
	public void englishCopiesAreMadeWhereMissingAndNeverOverwritten() throws Exception {
		File base = tmp.newFolder("tim");
		File ear = tmp.newFolder("ear");
		write(base, "data/Messages.properties", "m=base");
		write(base, "data/Labels.properties", "l=base");
		write(base, "data/Labels_en.properties", "l=kept");
		write(ear, "AppletMessages.properties", "a=base");
		// ITIM_EAR names the second folder that gets English copies. It is cleared in finally so
		// that other tests do not see it.
		System.setProperty("ITIM_EAR", ear.getPath());
		try {
			CopyPropertyFiles action = new CopyPropertyFiles();
			TestProduct.wizard(base.getPath(), new ProductFeature[0], action);
			action.execute(new WizardBeanEvent());
		} finally {
			System.clearProperty("ITIM_EAR");
		}
		assertEquals("m=base", read(new File(base, "data/Messages_en.properties")));
		// An existing _en file keeps its own content.
		assertEquals("l=kept", read(new File(base, "data/Labels_en.properties")));
		assertEquals("a=base", read(new File(ear, "AppletMessages_en.properties")));
		// A base file that does not exist yields no copy.
		assertFalse(new File(base, "data/ErrorMessages_en.properties").exists());
	}
}
