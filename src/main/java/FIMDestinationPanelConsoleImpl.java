/*
 * Console form of the destination panel. It prints the product title and the FIMDIR instruction
 * from LPResourceBundle, then prompts for the directory. The default offered is the panel's
 * current destination, or / when that is blank. The reply is stored back on the panel.
 */
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.MnemonicString;
import com.installshield.util.TTYDisplay;
import com.installshield.wizard.console.DefaultConsoleWizardPanelImpl;

public class FIMDestinationPanelConsoleImpl extends DefaultConsoleWizardPanelImpl{

  protected void consoleInteraction(TTYDisplay tty)
    {                
        FIMDestinationPanel fdp = (FIMDestinationPanel)getPanel();
	String inputdest = fdp.getDestination();
	if (inputdest.trim().length() == 0)
	{
	    inputdest = "/";
	}        
        String productName = resolveString("$P(displayName)");
        String title = LocalizedStringResolver.resolve(
                "com.installshield.product.i18n.ProductResources",
                "DestinationPanel.ote1Title", new String[] { productName });

	tty.printLine(title);
	tty.printLine();

        // A period is appended to the resolved FIMDIR text before it is printed.
        String prompt = LocalizedStringResolver.resolve(
	    "LPResourceBundle",
            "FIMDIR" ) + ".";

	tty.printLine(prompt);
	tty.printLine();

	fdp.setDestination( tty.prompt( MnemonicString.stripMn( resolveString( fdp.getDestinationCaption() ) ), inputdest ) );
    }
}
