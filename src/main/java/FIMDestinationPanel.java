/*
 * Wizard panel that asks for the directory of an existing installation and checks it before the
 * wizard may move on. On first entry, queryEnter seeds the destination from the product service's
 * absoluteInstallLocation. The AWT and console implementations then edit that value through the
 * package-private setter. queryExit runs validateDestination, which rejects a blank, malformed or
 * unwritable path or a directory lacking bin/runConfig.lax, showing a message for each case. Once
 * the panel is left, exited stores the destination as the product's installLocation.
 */
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.util.StringUtils;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.io.IOException;
import java.util.Stack;
import java.util.Vector;

public class FIMDestinationPanel extends WizardPanel
{
	private static final String CREATE_DIR = "createDirectoryResponse";
	private static final String YES_RESPONSE = "yes";
	private static final String NO_RESPONSE = "no";
	/**
	 * Bean path of the product root in the product service, used both to read the absolute install
	 * location and to write installLocation.
	 */
	private final String productURL = "/product.xml";

	private String destinationCaption = "";
	private String browseCaption = "";
    private String destination = "";
    
    /**
     * Lets queryEnter load the default only once, so a value the user typed survives leaving and
     * re-entering the panel.
     */
    private boolean destinationSet = false;

	public FIMDestinationPanel() {
		// set the panel description
		setDescription(
			"$L(com.installshield.product.i18n.ProductResources,DestinationPanel.description,$P(displayName))");
		// initialize captions
		setDestinationCaption(
			"$L(com.installshield.wizardx.i18n.WizardXResources,DirectoryBrowser.Folder)");
		setBrowseCaption(
			"$L(com.installshield.wizard.i18n.WizardResources,browse)");
	}
	
    public void setDestinationCaption(String caption) {
        this.destinationCaption = caption;
        // Notifies the panel implementation, which rebuilds its caption label in response.
        propertyChanged("destinationCaption");
    }
    
    public String getDestinationCaption() {
        return this.destinationCaption;
    }
	
    public void setBrowseCaption(String caption) {
		this.browseCaption = caption;
            	propertyChanged("browseCaption");
     }
    
    public String getBrowseCaption() {
        return this.browseCaption;
    }
	
    /**
     * Called by the UI implementations on every edit; no validation happens here.
     */
    void setDestination(String destination) {
        this.destination = destination;
    }
    
    String getDestination() {
        return this.destination;
    }
    
    /**
     * If the product service cannot be reached, the error is logged and the current destination is
     * returned unchanged.
     */
    private String getProductInstallLocation() {
        try {
            ProductService productService = (ProductService) getService("productService");
            return (String) productService.getProductBeanProperty(productURL, null, "absoluteInstallLocation");
        }
        catch (ServiceException e) {
            logEvent(this, "err", e);
            return getDestination();
        }
    }
	
	public boolean queryEnter(WizardBeanEvent event)
	{
        // The flag is set only after a successful call, so a failure here is retried on the next
        // entry.
        if ( !destinationSet ) {
            try {
                setDestination(getProductInstallLocation());
                destinationSet = true;
            }
            catch (Exception e) {
                logEvent(this, "err", e);
            }
        }		
        return true;
	}
	
	public boolean queryExit(WizardBeanEvent event)
	{
		return validateDestination();
	}
				
	public void exited(WizardBeanEvent event)
	{
		updateProductTree();
	}
	
	private boolean validateDestination()
	{
		// Blank or whitespace-only input fails at once with a localized prompt to specify a
		// directory.
		if (StringUtils.isWhitespace(this.destination))
		{
			showLocalizedErrorMsg("com.installshield.product.i18n.ProductResources", "DestinationPanel.destinationDirectory", "DestinationPanel.specifyDirectory");
			return false;
		}
		// Check for invalid path name
		try
		{
			FileService fs = (FileService)getService("fileService");
			// An invalid name makes the file service throw a ServiceException, whose message is
			// shown by the handler below.
			fs.validateFileName(destination);
			if (!isDirectoryWritable(fs,destination))
			{
				showLocalizedErrorMsg("com.installshield.product.i18n.ProductResources",
									  "DestinationPanel.destinationDirectory", "notWritable", 
										new String[] {destination} );
				return false;
			}
		}
		catch (ServiceException fse)
		{
			String errorMsg = fse.getMessage();
			showErrorMsg(LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
														 "DestinationPanel.destinationDirectory"), errorMsg);
			return false;
		}
        
        // A valid TIM base directory contains bin/runConfig.lax
        try
        {
		    if ((destination != null) && (destination.trim().length() > 0) && !(destination.equals("")))
            {
			    FileService fileService = (FileService)getService("fileService");
                // Example: a destination of /opt/tim gives /opt/tim/bin/runConfig.lax. Only
                // whether that file exists is tested, using java.io.File directly.
                String targetFile = destination+File.separator+"bin"+File.separator+"runConfig.lax";
                File file = new File(targetFile);
                if (file.exists())
                    return true;
                else
                {
			        showErrorMsg("Error","Invalid TIM base path");
			        return false;
                }
            }
            else
                return true;
        }
		catch (ServiceException se)
		{
                logEvent(this, "err", se);
			    showErrorMsg("Error","Invalid TIM base path");
			    return false;
		}
	}
	
	private void showErrorMsg(String caption, String msg)
	{
		try
		{
			getWizard().getServices().displayUserMessage(
                                                         caption, msg, 4);
		}
		catch (Exception e)
		{
			// this shouldn't happen. if it does, we have no good way to provide feedback to the user.
			throw new Error();
		}
	}
	
	private void showLocalizedErrorMsg(String resourceBundleId, String captionResourceId, String msgResourceId)
	{
		try
		{
			String caption = LocalizedStringResolver.resolve(resourceBundleId, captionResourceId);
			String msg = LocalizedStringResolver.resolve(resourceBundleId, msgResourceId);
			getWizard().getServices().displayUserMessage(
                                                         caption, msg, 4);
		}
		catch (Exception e)
		{
			// this shouldn't happen. if it does, we have no good way to provide feedback to the user.
			throw new Error();
		}
	}
	
	private void showLocalizedErrorMsg(String resourceBundleId, String captionResourceId, String msgResourceId, String[] msgArgs)
	{
		try
		{
			String caption = LocalizedStringResolver.resolve(resourceBundleId, captionResourceId);
			// msgArgs are substituted into the resolved message, here the destination path.
			String msg = LocalizedStringResolver.resolve(resourceBundleId, msgResourceId, msgArgs);
			getWizard().getServices().displayUserMessage(caption, msg, 4);
		}
		catch (Exception e)
		{
			// this shouldn't happen. if it does, we have no good way to provide feedback to the user.
			throw new Error();
		}
	}
					
	private void updateProductTree()
	{
		try
		{
			ProductService productService = (ProductService) getService("productService");
			// Placeholders in the destination are resolved before it is stored as installLocation.
			productService.setProductBeanProperty(productURL, null, "installLocation", resolveString(destination));
		}
		catch (ServiceException e)
		{
			logEvent(this, "err", e);
		}
	}
	
    public void execute(WizardBeanEvent e)
    {
		try
		{
            ProductService productService = (ProductService) getService("productService");
            String absLoc = (String) productService.getProductBeanProperty(productURL, null, "absoluteInstallLocation");
			if (absLoc != null)
				resolveString(absLoc);
		}
    	catch ( ServiceException exception )
    	{
			logEvent(this, "err", exception);
		}
    }
	
	/**
	 * Registers the product and file services and the product resource bundle as run-time needs,
	 * and adds the named inner class to the built installer. An IOException while adding them is
	 * logged and does not stop the build.
	 */
	public void build( WizardBuilderSupport builder )
	{
		super.build( builder );
        
    	builder.putRequiredService( "productService" );
    	builder.putRequiredService( "fileService" );
        	
        try
        {
			builder.putResourceBundles( "com.installshield.product.i18n.ProductResources");
			builder.putClass( "FIMDestinationPanelSwingImpl$1" );
		}
		catch ( IOException ioe )
		{
			
			builder.logEvent( this, "err", ioe );
		}
	}
	
	/**
	 * An existing target is checked directly with the file service. A missing target is tested by
	 * creating every missing directory from the nearest existing ancestor downward, then deleting
	 * them again. Example: with /opt present and target /opt/a/b, it pushes /opt/a/b then /opt/a,
	 * creates /opt/a then /opt/a/b, and deletes /opt/a/b then /opt/a. Any exception is logged as a
	 * warning and gives false.
	 */
	private boolean isDirectoryWritable(FileService fs, String target)
	{
		try
		{
			if (fs.fileExists(target))
			{
				if (!fs.isDirectoryWritable(target))
					throw new IOException("Directory exists and its read-only");
			}
			else
			{
				// Check to see if any part of the directory is read-only.
				Stack dirTree = new Stack();
				String parentDir = target;
				// The walk also ends when getParent returns null, above the root.
				while (parentDir != null && !fs.fileExists(parentDir))
				{
					dirTree.push(parentDir);
					parentDir = fs.getParent(parentDir);
				}
				Vector dirCreated = new Vector();
				while (!dirTree.isEmpty())
				{
						parentDir = (String) dirTree.pop();
						fs.createDirectory(parentDir);
						dirCreated.addElement(parentDir);
				}
				
				// Deletion runs in reverse creation order so each directory is already empty when
				// it is removed.
				for (int i=dirCreated.size()-1;i>=0;i--)
					fs.deleteDirectory( (String) dirCreated.elementAt(i));
				
			}
		}
		catch (Exception e)
		{
			logEvent(this,"wrn",e.getMessage());
			return false;
		}
		return true;
	}
    
    /**
     * An optionType of 1 appends the library's template value string. Any other type appends the
     * current install location in quotes, e.g. -P installLocation="/opt/tim".
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries(int optionType)
    {
        String productName = resolveString("$P(displayName)");
        String title = LocalizedStringResolver.resolve(
                "com.installshield.product.i18n.ProductResources", 
                "DestinationPanel.ote1Title", new String[] { productName });
        String doc = LocalizedStringResolver.resolve(
                    "com.installshield.product.i18n.ProductResources",
                    "DestinationPanel.ote1Doc");
        String optionString = "-P installLocation=";
        if (optionType == 1)
        {
            optionString += this.getOptionsFileTemplateValueStr();
        }
        else
        {
            optionString += "\"" + getProductInstallLocation() + "\"";
        }
        return new OptionsTemplateEntry[]
            { new OptionsTemplateEntry(title, doc, optionString) };
    }
}
