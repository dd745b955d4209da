/*
 * Install-wizard action that copies the build version found in the main message file into each
 * translated message file. execute resolves the install location, reads data/Messages.properties,
 * takes the version from it, stores it in itimVersion and then rewrites each locale file in turn.
 * updateFile reads that field, so setItimVersion must run before any rewrite. If the main file is
 * absent, no file is touched.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.Vector;

 public class  SetItimBuildVersion extends WizardAction { 
	
  private static final String BUILDVERSION = "%BUILD_VERSION%";
  /**
   * Stays null when the main file has no line containing Build; a rewrite then appends the text
   * null after the kept prefix.
   */
  private String itimVersion = null ;
  private static final String BUILD = "Build";

  public void setItimVersion(String version) {
	this.itimVersion = version;
  }

  public void execute(WizardBeanEvent event) {
	String mainMessages;
	String messages;
	String itimBuild = null;

	
	String itimHome = resolveString("$P(installLocation)");
	mainMessages = itimHome + File.separator + "data" + File.separator + "Messages.properties";
	File testFile = new File(mainMessages);
	if (testFile.exists()) { 
  	   Vector contents = this.readFile(mainMessages);
	   // itimBuild starts out null here, so the version is always taken from the main file's
	   // lines.
	   if ((itimBuild == null) || (itimBuild.length() == 0)) {
	     itimBuild = getVersion(contents);
	   }
	   setItimVersion(itimBuild);
	   // Each locale file is handled on its own; updateFile passes over any that do not exist.
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_de.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_es.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_fr.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_it.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_ja.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_ko.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_pt_BR.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_zh_CN.properties";
	   this.updateFile(messages);
	   messages = itimHome + File.separator + "data" + File.separator + "Messages_zh_TW.properties";
	   this.updateFile(messages);
	}
  }
	 
  // Replaces the placeholder and everything after it on each line with the build version
  private void updateFile(String inFile) {
    File messages = new File(inFile);
    if (messages.exists()) {
      try {				
    	// The whole file is buffered and the reader closed before the writer opens it, because
    	// FileWriter with append false empties the file it would be reading.
    	StringBuffer buf = new StringBuffer();
        BufferedReader in = new BufferedReader(new FileReader(messages));
	    String str;
	    while ((str = in.readLine()) != null) {
		  int index = str.indexOf(BUILDVERSION);
		  if (index >= 0) {
		    // Only the first marker counts and the rest of the line is dropped: with itimVersion
		    // 5.0, "title=Release %BUILD_VERSION% (beta)" becomes "title=Release 5.0".
		    str = str.substring(0, index) + itimVersion;
		  }
		  buf.append(str);
		  // readLine strips line terminators, so every line is rejoined with \n whatever ending it
		  // had.
		  buf.append("\n");
		}
	    in.close();
   	   	PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(messages.getAbsolutePath(), false)));   
	    out.print(buf);
	    out.flush();
	    out.close();
      } catch (IOException e) {
        // A read or write failure only prints this message; the caller carries on with the next
        // file.
        System.out.println("can't open files");
	  }			 
    }
  }

 /**
  * Returns one StringBuffer per line; on any exception the lines read so far are kept, possibly
  * none.
  */
 private Vector readFile(String filename) {
    Vector  v = new Vector(60);
    try {
      FileReader     fr = new FileReader(filename);
      BufferedReader br = new LineNumberReader(fr);
      String         line = null;
      while ( (line = br.readLine()) != null )
        v.add(new StringBuffer(line));
      br.close();
      fr.close();
    } catch (Exception ex) {
    }
    return  v;
  }     
    
  // Returns the text after "Build" on the last line that contains it
  private String getVersion(Vector contents) {
	String result = null;
    try {
      int i = 0;
      // Every line is scanned and result overwritten on each match, so the last match wins; the
      // case-sensitive match may sit anywhere, e.g. "Build 20 " gives "20".
      while (i < contents.size()) {
	    String str = contents.elementAt(i).toString();
	    int index = str.indexOf(BUILD);
	    if (index >= 0) {
		  result = str.substring(index + BUILD.length()).trim();
	    }
 	    i++;
      }
    } catch (Exception ex) {
    }
    // Null when the list is empty or no line contains Build.
    return  result;
  }       
	

}
