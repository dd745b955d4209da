/*
 * Makes English-suffixed copies of a fixed set of property files during installation, e.g.
 * Messages.properties to Messages_en.properties. It works in two directories: the data folder
 * under the resolved installLocation product property, and the folder named by the ITIM_EAR system
 * property. Every copy goes through copyFile. copyFile skips a missing source and never overwrites
 * an existing target, so running the action again leaves earlier copies as they are.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.exitcode.ExitCodeService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class CopyPropertyFiles extends WizardAction {
	private String itimpath = null;
	private String waspath = null;	
	private Win32RegistryService regService;	
	private ExitCodeService ecService;
	public void execute(WizardBeanEvent event) {
		// resolveString expands the $P(installLocation) placeholder into the product's install
		// directory before the data subfolder is appended.
		itimpath =resolveString("$P(installLocation)")+File.separator+"data" ;
		// System.getProperty returns null when ITIM_EAR is not set, and string concatenation then
		// puts the text null at the front of the three applet paths below.
		waspath=System.getProperty("ITIM_EAR");
	
		// The boolean result of each copyFile call is ignored, so a failed copy does not stop the
		// copies after it.
		copyFile(itimpath+File.separator+"Messages.properties",itimpath+File.separator+"Messages_en.properties");
		copyFile(itimpath+File.separator+"Labels.properties",itimpath+File.separator+"Labels_en.properties");
		copyFile(itimpath+File.separator+"ErrorMessages.properties",itimpath+File.separator+"ErrorMessages_en.properties");
		copyFile(itimpath+File.separator+"ConfigLabels.properties",itimpath+File.separator+"ConfigLabels_en.properties");
		copyFile(itimpath+File.separator+"CustomLabels.properties",itimpath+File.separator+"CustomLabels_en.properties");
		copyFile(itimpath+File.separator+"ConfigMessages.properties",itimpath+File.separator+"ConfigMessages_en.properties");
		copyFile(itimpath+File.separator+"ConfigMessages.properties",itimpath+File.separator+"ConfigMessages_en.properties");
		copyFile(itimpath+File.separator+"enRoleMail.properties",itimpath+File.separator+"enRoleMail_en.properties");
		copyFile(itimpath+File.separator+"adhocreporting.properties",itimpath+File.separator+"adhocreporting_en.properties");
		// The applet property files are taken from the ITIM_EAR folder, not from the data folder.
		copyFile(waspath+File.separator+"AppletMessages.properties",waspath+File.separator+"AppletMessages_en.properties");
		copyFile(waspath+File.separator+"AppletErrorMessages.properties",waspath+File.separator+"AppletErrorMessages_en.properties");
		copyFile(waspath+File.separator+"AppletLabels.properties",waspath+File.separator+"AppletLabels_en.properties");
	}
	/**
	 * Returns true when a copy was made and also when it was skipped because the source is absent
	 * or the target already exists. Returns false only when opening, reading or writing throws.
	 */
	private boolean copyFile(String src, String dest)
	{
		FileInputStream frdr = null;
		FileOutputStream fwrt = null;
		try
		{
			File fInput = new File(src);
			File fExisting = new File(dest);
			// Both conditions must hold, so an existing target file is left exactly as it is.
			if(fInput.exists() && !fExisting.exists())
			{
				frdr = new FileInputStream(src);
				fwrt = new FileOutputStream(dest);
				// The buffer is sized from available() and filled by one read call, then written
				// in one piece.
				int nNum = frdr.available();
				byte[] bTransfer = new byte[nNum];
				frdr.read(bTransfer,0,nNum);
				fwrt.write(bTransfer);
			}
			return true;	
		}
		catch(Exception ex)
		{
			return false;
		}  	   
		finally
		{
			// Each stream is closed in its own try, so a failure while closing the input still
			// lets the output be closed; exceptions from close are discarded.
			try { if (frdr != null) frdr.close(); } catch (Exception ex) {}
			try { if (fwrt != null) fwrt.close(); } catch (Exception ex) {}
		}
	}
}
