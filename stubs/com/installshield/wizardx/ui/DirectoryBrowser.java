/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizardx.ui;

import com.installshield.wizard.service.file.FileService;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/** A modal chooser of a directory; dirName() is the choice, or null when nothing was chosen. */
public class DirectoryBrowser {
    private final Frame owner;
    private final String title;
    private int selectionType;
    private String initialDirectory;
    private String dirName;

    public DirectoryBrowser(Frame owner, String title, Object icon, FileService fileService, String caption) {
        this.owner = owner;
        this.title = title;
    }

    /** 1 chooses directories only; any other type also files. */
    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public void setInitialDirectory(String initialDirectory) {
        this.initialDirectory = initialDirectory;
    }

    public void run() {
        final JFileChooser chooser = new JFileChooser(initialDirectory);
        chooser.setDialogTitle(title);
        chooser.setFileSelectionMode(selectionType == 1 ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_AND_DIRECTORIES);
        dirName = null;
        chooser.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()))
                    dirName = chooser.getSelectedFile().getPath();
            }
        });
        chooser.showOpenDialog(owner);
    }

    public String dirName() {
        return dirName;
    }

    public static class IconBase11 {
    }

    public static class IconListBox11 {
    }

    public static class DirTextDisplay {
    }

    public static class FileStructure {
    }

    public static class Comparator {
    }
}
