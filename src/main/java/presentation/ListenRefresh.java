/*
 * Reacts to a button click by emptying the championship combo box and refilling it through
 * JComboBoxSql, only when the clicked button's label matches the translated refresh text.
 */
package presentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;

public class ListenRefresh implements ActionListener{
	private JComboBox listeChampionnats;
	public Locale local = Locale.getDefault();
	/**
	 * Labels are looked up in the presentation/traduction bundle for the default locale, read once
	 * when the listener is built.
	 */
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	
	public ListenRefresh(JComboBox listeChampionnats) {
		this.listeChampionnats = listeChampionnats;
	}
	
	public void actionPerformed(ActionEvent evt) {
        // Events from other sources are ignored.
        if (evt.getSource() instanceof JButton) {
            // get the source explicitly as a button
            JButton src_button = (JButton) evt.getSource();
            if (src_button.getText() == bundle.getString("refresh_championnat")) {
            	listeChampionnats.removeAllItems();
                //remplir la combobox
        		JComboBoxSql ihm = new JComboBoxSql();
        		ihm.remplirComboBox(listeChampionnats);
            }
        }
	}

}
