/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard;

import com.installshield.product.ProductBean;
import com.installshield.product.ProductTree;
import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Runs the beans of an installer in order: checks what each declares it needs, shows each panel
 * through its view for the mode (Swing, -awt, -console; -silent shows none), executes each bean,
 * and ends by naming the features it installs.
 */
public class Wizard {
    private static final int BACK = 0, NEXT = 1, CANCEL = 2;
    private static final String[] VIEW_KINDS = { "SwingImpl", "AWTImpl", "ConsoleImpl" };

    private final Vector beans = new Vector();
    private final Map views = new HashMap();
    private final WizardServices services = new WizardServices();
    private final ProductService productService;
    private final WizardBeanEvent event = new WizardBeanEvent();
    private String mode = "SwingImpl";

    public Wizard(ProductTree tree) {
        productService = new ProductService(tree, this);
        services.putService("productService", productService);
        services.putService("fileService", new FileService());
    }

    public WizardServices getServices() {
        return services;
    }

    public void addBean(WizardBean bean) {
        bean.setWizard(this);
        beans.addElement(bean);
    }

    /** Runs the wizard with the start's arguments and ends the program with its exit status. */
    public void run(String[] args) {
        try {
            System.exit(start(args));
        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    private int start(String[] args) throws Exception {
        String template = null;
        String record = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-console"))
                mode = "ConsoleImpl";
            else if (args[i].equals("-awt"))
                mode = "AWTImpl";
            else if (args[i].equals("-silent"))
                mode = null;
            else if (args[i].equals("-options"))
                readOptions(args[++i]);
            else if (args[i].equals("-options-template"))
                template = args[++i];
            else if (args[i].equals("-options-record"))
                record = args[++i];
        }
        services.graphical = "SwingImpl".equals(mode) || "AWTImpl".equals(mode);
        build();
        if (template != null) {
            writeOptions(template, 1);
            return 0;
        }
        Stack shown = new Stack();
        for (int i = 0; i < beans.size(); i++) {
            WizardBean bean = (WizardBean) beans.elementAt(i);
            if (bean instanceof WizardPanel) {
                WizardPanel panel = (WizardPanel) bean;
                WizardPanelImpl view = (WizardPanelImpl) views.get(panel);
                if ((mode != null && view == null) || !panel.queryEnter(event))
                    continue;
                if (mode == null) {
                    if (!panel.queryExit(event))
                        return 1;
                } else {
                    if (panel.view == null) {
                        view.initialize(event);
                        panel.view = view;
                    }
                    if (mode.equals("ConsoleImpl")) {
                        do {
                            System.out.println(resolveString(panel.getDescription()));
                            view.entering(event);
                        } while (!panel.queryExit(event));
                    } else {
                        int choice = show(panel, view, !shown.isEmpty());
                        if (choice == CANCEL)
                            return 1;
                        if (choice == BACK) {
                            i = ((Integer) shown.pop()).intValue() - 1;
                            continue;
                        }
                    }
                }
                shown.push(new Integer(i));
                panel.exited(event);
            }
            bean.execute(event);
        }
        if (record != null)
            writeOptions(record, 2);
        Vector features = new Vector();
        activeFeatures(productService.getProductTree(), productService.getProductTree().getRoot(), features);
        System.out.println("Installing " + resolveString("$P(displayName)") + ": " + features);
        return 0;
    }

    /** Calls build on each bean and on each view class there is for it; the views of the mode are kept. */
    private void build() throws Exception {
        WizardBuilderSupport support = new WizardBuilderSupport();
        for (int i = 0; i < beans.size(); i++) {
            WizardBean bean = (WizardBean) beans.elementAt(i);
            bean.build(support);
            for (int k = 0; bean instanceof WizardPanel && k < VIEW_KINDS.length; k++) {
                Class viewClass;
                try {
                    viewClass = Class.forName(bean.getClass().getName() + VIEW_KINDS[k]);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                WizardPanelImpl view = (WizardPanelImpl) viewClass.newInstance();
                view.setPanel((WizardPanel) bean);
                view.build(support);
                if (VIEW_KINDS[k].equals(mode))
                    views.put(bean, view);
            }
        }
    }

    /** Shows the view in a modal dialog until Back, Next (once the panel lets it go) or Cancel. */
    private int show(final WizardPanel panel, WizardPanelImpl view, boolean canGoBack) {
        view.entering(event);
        final int[] choice = { CANCEL };
        final JDialog dialog = new JDialog((Frame) null, resolveString("$P(displayName)"), true);
        JLabel description = new JLabel(resolveString(panel.getDescription()));
        description.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        dialog.getContentPane().add(description, BorderLayout.NORTH);
        dialog.getContentPane().add((Component) view, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        String[] labels = { "< Back", "Next >", "Cancel" };
        for (int k = 0; k < labels.length; k++) {
            final int which = k;
            JButton button = new JButton(labels[k]);
            button.setEnabled(k != BACK || canGoBack);
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (which != NEXT || panel.queryExit(event)) {
                        choice[0] = which;
                        dialog.dispose();
                    }
                }
            });
            buttons.add(button);
        }
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.setSize(600, 420);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        return choice[0];
    }

    /** Each "-P name=value" line sets that product property; the value may be in quotes. */
    private void readOptions(String file) throws Exception {
        BufferedReader in = new BufferedReader(new FileReader(file));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            int eq = line.indexOf('=');
            if (!line.startsWith("-P ") || eq < 0)
                continue;
            String value = line.substring(eq + 1).trim();
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            productService.setProductBeanProperty(null, null, line.substring(3, eq).trim(), value);
        }
        in.close();
    }

    private void writeOptions(String file, int optionType) throws IOException {
        PrintWriter out = new PrintWriter(new FileWriter(file));
        for (int i = 0; i < beans.size(); i++) {
            OptionsTemplateEntry[] entries = ((WizardBean) beans.elementAt(i)).getOptionsTemplateEntries(optionType);
            for (int k = 0; k < entries.length; k++)
                out.println(entries[k]);
        }
        out.close();
    }

    private void activeFeatures(ProductTree tree, ProductBean parent, Vector names) {
        for (int i = 0; i < tree.getChildCount(parent); i++) {
            ProductBean child = tree.getChild(parent, i);
            if (child.isActive())
                names.addElement(resolveString(child.getDisplayName()));
            activeFeatures(tree, child, names);
        }
    }

    /**
     * $P(name) becomes that product property, resolved in turn; $L(bundle,key[,arg...]) becomes the
     * localized text, its arguments resolved first. Other text comes back unchanged.
     */
    public String resolveString(String s) {
        int start = s.indexOf("$P(");
        int local = s.indexOf("$L(");
        if (start < 0 || (local >= 0 && local < start))
            start = local;
        if (start < 0)
            return s;
        Vector args = new Vector();
        int depth = 0;
        int end = start + 2;
        for (int argStart = start + 3; end < s.length(); end++) {
            char c = s.charAt(end);
            if (c == '(')
                depth++;
            else if (c == ',' && depth == 1) {
                args.addElement(s.substring(argStart, end).trim());
                argStart = end + 1;
            } else if (c == ')' && --depth == 0) {
                args.addElement(s.substring(argStart, end).trim());
                break;
            }
        }
        if (end == s.length())
            return s;
        String value = s.substring(start, end + 1);
        if (s.charAt(start + 1) == 'P') {
            try {
                value = resolveString(String.valueOf(productService.getProductBeanProperty(null, null, (String) args.elementAt(0))));
            } catch (ServiceException e) {
                // an unknown property stays as it is written
            }
        } else if (args.size() == 2) {
            value = LocalizedStringResolver.resolve((String) args.elementAt(0), (String) args.elementAt(1));
        } else if (args.size() > 2) {
            String[] values = new String[args.size() - 2];
            for (int k = 0; k < values.length; k++)
                values[k] = resolveString((String) args.elementAt(k + 2));
            value = LocalizedStringResolver.resolve((String) args.elementAt(0), (String) args.elementAt(1), values);
        }
        return s.substring(0, start) + value + resolveString(s.substring(end + 1));
    }
}
