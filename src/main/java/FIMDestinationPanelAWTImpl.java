/*
 * AWT user interface for FIMDestinationPanel: a caption, a text field bound to the panel's
 * destination, and a browse button. Each text change is pushed to the panel through
 * textValueChanged. entering reloads the field from the panel, so a default set in queryEnter
 * appears. Caption changes reported by the panel through propertyChanged rebuild the matching
 * label. The browse button opens a directory chooser, and the chosen path is written into the
 * field, which in turn updates the panel.
 */
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.awt.ColumnConstraints;
import com.installshield.wizard.awt.ColumnLayout;
import com.installshield.wizard.awt.DefaultAWTWizardPanelImpl;
import com.installshield.wizard.awt.FlowLabel;
import com.installshield.wizard.awt.Spacing;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizardx.ui.DirectoryBrowser;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;

public class FIMDestinationPanelAWTImpl extends DefaultAWTWizardPanelImpl
		implements ActionListener, TextListener
{
	private Panel captionPane = null;
	private FlowLabel caption = null;
    private TextField destination = null;
	private Button browse = null;

	public void initialize(WizardBeanEvent evt) {
		super.initialize(evt);

		getContentPane().add(Spacing.createVerticalSpacing(6));

		getContentPane().setLayout(new ColumnLayout());

		// The caption has its own pane so it can be emptied and refilled without touching the
		// other components.
		getContentPane().add(captionPane = new Panel(), ColumnConstraints.createHorizontalFill());
		captionPane.setLayout(new ColumnLayout());
		caption = new FlowLabel();
		refreshDestinationCaption();

		getContentPane().add(destination = new TextField(),
		    ColumnConstraints.createHorizontalFill());
        destination.addTextListener(this);
		refreshDestination();

		getContentPane().add(Spacing.createVerticalSpacing(4));

		getContentPane().add(browse = new Button(),
				ColumnConstraints.createRightAlign());
		browse.addActionListener(this);
		refreshBrowseCaption();
	}

    public void entering(WizardBeanEvent event) {
        refreshDestination();
    }

    private void refreshDestination() {
        destination.setText( resolveString( getDP().getDestination() ) );
    }
    
    /**
     * Only the two caption property names trigger a refresh; the superclass sees every name first.
     */
    public void propertyChanged(String propertyName) {
        super.propertyChanged(propertyName);

        if ( propertyName.equals("destinationCaption") )
            refreshDestinationCaption();
        else if ( propertyName.equals("browseCaption") )
            refreshBrowseCaption();
    }

	private void refreshDestinationCaption()
	{
        // The pane is cleared first so repeated refreshes do not stack labels. An empty caption
        // leaves the pane with no components.
        captionPane.removeAll();

		String strippedCaption =
            MnemonicString.stripMn( resolveString( getDP().getDestinationCaption() ) );

		if ( strippedCaption.length() > 0 ) {
			caption.setText(strippedCaption);
            captionPane.add(caption, ColumnConstraints.createHorizontalFill());
            captionPane.add(Spacing.createVerticalSpacing(4));
            caption.validate();
            caption.repaint();
		}
    }

	private void refreshBrowseCaption()
	{
        // The label is padded with two spaces on each side, and any mnemonic marker is stripped
        // from the resolved caption.
        browse.setLabel(
			"  " +
            MnemonicString.stripMn( resolveString( getDP().getBrowseCaption() ) ) +
			"  "
			);
    }

	public void actionPerformed(ActionEvent evt)
	{
		// Walks up the parent chain to the enclosing Frame to own the dialog; c stays null if no
		// Frame is found.
		Component c = getParent();
		while (c != null && !(c instanceof Frame))
			c = c.getParent();

		try {
			DirectoryBrowser db =
				new DirectoryBrowser(
					(Frame)c,
					LocalizedStringResolver.resolve("com.installshield.wizardx." +
													"i18n.WizardXResources",
												   "DirectoryInputComponent." + 
												   "selectDirectory"),
					null,
					(FileService)(getPanel().getServices().getService("fileService")),
					LocalizedStringResolver.resolve("com.installshield.wizardx." +
												   "i18n.WizardXResources",
												   "DirectoryBrowser.Folder"));
	
	
			db.setSelectionType( 1 );
			// The browser opens at whatever path is currently in the field.
			db.setInitialDirectory( destination.getText() );

	
			db.run();

			// The field is changed only when a directory name comes back, so otherwise it keeps
			// its text.
			if (db.dirName() != null)
				destination.setText(db.dirName());
		}
		catch (Exception e) {
			// Any failure building or running the browser is logged, and the field is left
			// unchanged.
			getPanel().logEvent(this, "err", e);
		}
	}

    private FIMDestinationPanel getDP() {
        return (FIMDestinationPanel)getPanel();
    }

	/**
	 * Fires on each change to the field's text, so the panel always holds the latest text before
	 * queryExit validates it.
	 */
	public void textValueChanged(TextEvent e) {
        getDP().setDestination( destination.getText() );
    }
	
	/**
	 * Adds DirectoryBrowser and its nested classes so the browse dialog works at run time.
	 */
	public void build(WizardBuilderSupport support)
	{
    	try
    	{
			support.putClass(DirectoryBrowser.class.getName());
			support.putClass("com.installshield.wizardx.ui.DirectoryBrowser$1");
			support.putClass(DirectoryBrowser.IconBase11.class.getName());
			support.putClass(DirectoryBrowser.IconListBox11.class.getName());
			support.putClass(DirectoryBrowser.DirTextDisplay.class.getName());
			support.putClass(DirectoryBrowser.FileStructure.class.getName());
			support.putClass(DirectoryBrowser.Comparator.class.getName());
		}
		catch (IOException e)
		{
			support.logEvent(this, "err", e);
		}
	}
}
