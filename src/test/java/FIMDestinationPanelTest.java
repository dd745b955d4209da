/*
 * Tests FIMDestinationPanel's exit checks, its options template entries, and its AWT, Swing and
 * console views. Each test uses a wizard from TestProduct whose product install location is
 * "/opt/tim". setUp also creates a temporary "tim" folder holding bin/runConfig.lax, which is the
 * one destination the tests expect to be accepted.
 */
import static org.junit.Assert.*;

import com.installshield.product.ProductFeature;
import com.installshield.product.service.product.ProductService;
import com.installshield.product.wizardbeans.FeaturePanelSwingImpl;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.Wizard;
import com.installshield.wizard.WizardBeanEvent;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;
import java.awt.event.TextEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FIMDestinationPanelTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * JUnit builds a new instance for each test, so every test starts with a fresh panel and
	 * event.
	 */
	private FIMDestinationPanel panel = new FIMDestinationPanel();
	private Wizard wizard;
	private File base;
	private WizardBeanEvent event = new WizardBeanEvent();

	@Before
	public void setUp() throws Exception {
		base = tmp.newFolder("tim");
		new File(base, "bin").mkdir();
		new File(base, "bin/runConfig.lax").createNewFile();
		// The wizard's location is "/opt/tim" rather than base, so queryEnter has a known value to
		// load.
		wizard = TestProduct.wizard("/opt/tim", new ProductFeature[0], panel);
	}

	private String installLocation() throws Exception {
		// A null bean id reads the root product's property in the ProductService stub.
		return (String) ((ProductService) wizard.getServices().getService("productService"))
			.getProductBeanProperty(null, null, "installLocation");
	}

	@Test
	public void acceptsOnlyABaseDirectoryAndMakesItTheInstallLocation() throws Exception {
		assertTrue(panel.queryEnter(event));
		assertEquals("/opt/tim", panel.getDestination());

		// Rejected cases: blank text, the parent of base (which lacks bin/runConfig.lax), a path
		// containing a NUL character, and a directory that does not exist.
		panel.setDestination("  ");
		assertFalse(panel.queryExit(event));
		panel.setDestination(base.getParent());
		assertFalse(panel.queryExit(event));
		panel.setDestination(base + "/a\0b");
		assertFalse(panel.queryExit(event));
		// A directory that does not exist yet is tried for writing without leaving a trace.
		panel.setDestination(base + "/new/deeper");
		assertFalse(panel.queryExit(event));
		assertFalse(new File(base, "new").exists());

		panel.setDestination(base.getPath());
		assertTrue(panel.queryExit(event));
		// exited stores the accepted destination as the product's installLocation.
		panel.exited(event);
		assertEquals(base.getPath(), installLocation());

		// Coming back keeps the value instead of reloading the product location.
		panel.setDestination("typed");
		panel.queryEnter(event);
		assertEquals("typed", panel.getDestination());
	}

	@Test
	public void optionsEntriesGiveThePlaceholderOrTheQuotedLocation() throws Exception {
		// Argument 1 gives the "<value>" placeholder; argument 2 gives the current location in
		// quotes.
		OptionsTemplateEntry[] template = panel.getOptionsTemplateEntries(1);
		assertEquals(1, template.length);
		assertTrue(template[0].toString(), template[0].toString().startsWith(
			"# IBM Tivoli Identity Manager Enterprise Language Pack Install Location\n# "));
		assertTrue(template[0].toString().endsWith("\n-P installLocation=<value>\n"));
		assertTrue(panel.getOptionsTemplateEntries(2)[0].toString().endsWith("\n-P installLocation=\"/opt/tim\"\n"));
	}

	@Test
	public void awtViewSetsTheDestinationFromTheField() throws Exception {
		FIMDestinationPanelAWTImpl view = new FIMDestinationPanelAWTImpl();
		view.setPanel(panel);
		view.initialize(event);
		TextField field = (TextField) find(view, TextField.class);
		field.setText(base.getPath());
		// The event is dispatched by hand so that the text listener runs synchronously inside the
		// test.
		field.dispatchEvent(new TextEvent(field, TextEvent.TEXT_VALUE_CHANGED));
		assertEquals(base.getPath(), panel.getDestination());
	}

	@Test
	public void swingViewSetsTheDestinationFromTheFieldAndShowsItOnEntering() throws Exception {
		FIMDestinationPanelSwingImpl view = new FIMDestinationPanelSwingImpl();
		view.setPanel(panel);
		view.initialize(event);
		JTextField field = (JTextField) find(view, JTextField.class);
		field.setText(base.getPath());
		// Unlike the AWT field, JTextField.setText notifies the document listener at once.
		assertEquals(base.getPath(), panel.getDestination());

		panel.setDestination("/elsewhere");
		view.entering(event);
		assertEquals("/elsewhere", field.getText());
	}

	@Test
	public void consoleViewPrintsTitleAndPromptAndReadsTheDirectory() throws Exception {
		// With the destination empty, the prompt is expected to offer "/" as its default.
		panel.setDestination("");
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The streams are swapped before TTYDisplay is created, because it wraps System.in when it
		// is constructed. They are restored in finally.
		System.setIn(new ByteArrayInputStream((base.getPath() + "\n").getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			FIMDestinationPanelConsoleImpl view = new FIMDestinationPanelConsoleImpl();
			view.setPanel(panel);
			view.consoleInteraction(new TTYDisplay());
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("IBM Tivoli Identity Manager Enterprise Language Pack Install Location"));
		assertTrue(text, text.contains("Provide the installation directory path for Tivoli Identity Manager Enterprise."));
		assertTrue(text, text.contains("Directory Name: [/]"));
		assertEquals(base.getPath(), panel.getDestination());
	}

	@Test
	public void buildDeclarationsAreAllFound() throws Exception {
		TestProduct.Builder builder = new TestProduct.Builder();
		panel.build(builder);
		new FIMDestinationPanelAWTImpl().build(builder);
		new FeaturePanelSwingImpl().build(builder);
		// The builder records every message passed to logEvent, so "[]" means no build declaration
		// logged an error.
		assertEquals("[]", builder.errors.toString());
	}

	/**
	 * Only direct children are searched, not nested containers, and no match fails the test.
	 */
	private static Component find(Container c, Class type) {
		for (int i = 0; i < c.getComponentCount(); i++)
			if (type.isInstance(c.getComponent(i)))
				return c.getComponent(i);
		throw new AssertionError("no " + type.getName());
	}
}
