/*
 * Keeps a text field and the panel's destination in step in both directions. Every document change
 * in the field copies the whole text to the panel through setDestination, and entering the panel
 * copies the panel's value, resolved, back into the field. The label and Browse captions come from
 * the panel, resolved and with the '&' mnemonic marker removed, and they are refreshed when the
 * panel reports destinationCaption or browseCaption as changed. Browse opens a directory chooser,
 * and a chosen directory reaches the panel through the same document listener. initialize must run
 * before entering or propertyChanged, since those use the components it creates.
 */
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizardx.ui.DirectoryBrowser;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Swing view of FIMDestinationPanel: a caption, a text field bound to the panel's destination, and a
 * Browse button that opens a directory chooser.
 */
public class FIMDestinationPanelSwingImpl extends DefaultSwingWizardPanelImpl
		implements DocumentListener
{
	private JLabel caption = null;
	private JTextField destination = null;
	private JButton browse = null;

	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);

		getContentPane().setLayout(new ColumnLayout());
		getContentPane().add(Box.createVerticalStrut(6));

		getContentPane().add(caption = new JLabel(), ColumnConstraints.createHorizontalFill());
		// The label must already be assigned, because refreshDestinationCaption dereferences it.
		refreshDestinationCaption();
		getContentPane().add(Box.createVerticalStrut(4));

		getContentPane().add(destination = new JTextField(),
		    ColumnConstraints.createHorizontalFill());
		// The listener is added before refreshDestination, so that call's setText also writes the
		// resolved text back to the panel.
		destination.getDocument().addDocumentListener(this);
		refreshDestination();

		getContentPane().add(Box.createVerticalStrut(4));

		getContentPane().add(browse = new JButton(),
				ColumnConstraints.createRightAlign());
		// Binary name FIMDestinationPanelSwingImpl$1, the class that FIMDestinationPanel.build declares.
		browse.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				browseForDirectory();
			}
		});
		// The button must exist before its caption can be set.
		refreshBrowseCaption();
	}

	public void entering(WizardBeanEvent event) {
		refreshDestination();
	}

	private void refreshDestination() {
		// In the tests, setDestination("/elsewhere") followed by entering shows "/elsewhere" in
		// the field.
		destination.setText( resolveString( getDP().getDestination() ) );
	}

	public void propertyChanged(String propertyName) {
		super.propertyChanged(propertyName);

		// Any other property name gets only the superclass handling.
		if ( propertyName.equals("destinationCaption") )
			refreshDestinationCaption();
		else if ( propertyName.equals("browseCaption") )
			refreshBrowseCaption();
	}

	private void refreshDestinationCaption() {
		caption.setText( MnemonicString.stripMn( resolveString( getDP().getDestinationCaption() ) ) );
	}

	private void refreshBrowseCaption() {
		browse.setText( MnemonicString.stripMn( resolveString( getDP().getBrowseCaption() ) ) );
	}

	private void browseForDirectory() {
		// The owner is the nearest enclosing Frame; if there is none, c ends up null and the
		// browser gets a null owner.
		Component c = getParent();
		while (c != null && !(c instanceof Frame))
			c = c.getParent();

		try {
			DirectoryBrowser db = new DirectoryBrowser(
					(Frame)c,
					LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
							"DirectoryInputComponent.selectDirectory"),
					null,
					(FileService)(getPanel().getServices().getService("fileService")),
					LocalizedStringResolver.resolve("com.installshield.wizardx.i18n.WizardXResources",
							"DirectoryBrowser.Folder"));
			db.setSelectionType( 1 );
			db.setInitialDirectory( destination.getText() );
			db.run();

			// A null dirName leaves the field as it was; otherwise setText updates the panel
			// through the document listener.
			if (db.dirName() != null)
				destination.setText(db.dirName());
		}
		catch (Exception e) {
			// Any failure while building or running the browser is logged as "err", and the field
			// keeps its text.
			getPanel().logEvent(this, "err", e);
		}
	}

	private FIMDestinationPanel getDP() {
		return (FIMDestinationPanel)getPanel();
	}

	/**
	 * JTextField.setText removes and then inserts, so the panel can briefly receive an empty
	 * string between the two callbacks.
	 */
	public void insertUpdate(DocumentEvent e) {
		getDP().setDestination( destination.getText() );
	}

	public void removeUpdate(DocumentEvent e) {
		getDP().setDestination( destination.getText() );
	}

	public void changedUpdate(DocumentEvent e) {
		getDP().setDestination( destination.getText() );
	}
}
