/*
 * Action listener shared by three buttons. On the main screen's open-teams button it opens
 * IhmGestionEquipes for the selected championship. On the team screen's create and refresh buttons
 * it looks up the remote Championnat, loads it by name, and may first create the typed team
 * through the remote NouvelleEquipe object. It then rebuilds the team list panel from
 * getListeEquipes. The button is recognised by its label text from the bundle. Each constructor
 * fills only the fields its own button path reads, so an instance must be attached only to that
 * path's buttons.
 */
package presentation;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

/**
 * Handles the open, create and refresh team buttons. Which fields are set depends on the
 * constructor used.
 */
public class ListenAjouterEquipes implements ActionListener {
	private JComboBox listeChampionnats;
	private String nomChampionnat;
	private JTextField champEquipe;
	private JLabel monJLabel;
	private JPanel zoneCreation;

	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

	// constructeur a partir de la liste des championnats
	public ListenAjouterEquipes(JComboBox listeChampionnats) {
		this.listeChampionnats = listeChampionnats;
	}

	// constructeur qui va permettre de creer une equipe et de recharger la liste des equipes
	public ListenAjouterEquipes(String nomChampionnat, JTextField champEquipe, JLabel jlabel, JPanel zoneEquipes, JPanel zoneCreation) {
		this.nomChampionnat = nomChampionnat;
		this.champEquipe = champEquipe;
		this.monJLabel = jlabel;
		this.zoneCreation = zoneCreation;
	}

	public void actionPerformed(ActionEvent evt) {
		// Recuperer le JButton de la source de l'evenement
		if (evt.getSource() instanceof JButton) {
			JButton src_button = (JButton) evt.getSource();

			// Cas ou on ouvre l'ecran des equipes du championnat selectionne
			if (src_button.getText() == bundle.getString("ajouter_equipes")) {
				// getSelectedItem returns null on an empty list, so a championship must be
				// selected before this button can open a screen.
				IhmGestionEquipes ihmEquipes = new IhmGestionEquipes(listeChampionnats.getSelectedItem().toString());
				ihmEquipes.lancementEcranEquipes();
			}

			// cas ou on cree une equipe ou recharge la liste des equipes
			if (src_button.getText() == bundle.getString("creer_equipes")
					|| src_button.getText() == bundle.getString("refresh_team")) {
				try {
					// reference vers Championnat
					ChampionnatInterface championnatClient = (ChampionnatInterface) Naming.lookup("Championnat");
					// findChampionnat must run before getId and getListeEquipes, since both read
					// the id it loads into the shared remote object.
					championnatClient.findChampionnat(nomChampionnat);
					if (src_button.getText() == bundle.getString("creer_equipes")) {
						// reference vers NouvelleEquipe
						EquipeInterface equipe = (EquipeInterface) Naming.lookup("NouvelleEquipe");
						String nomEquipe = champEquipe.getText();
						if (equipe.createEquipe(championnatClient.getId(), nomEquipe))
							monJLabel.setText("L'\u00e9quipe " + nomEquipe + " a \u00e9t\u00e9 cr\u00e9\u00e9e");
						else
							JOptionPane.showMessageDialog(null, "L'\u00e9quipe " + nomEquipe + " existe d\u00e9j\u00e0.", "Equipe d\u00e9j\u00e0 ins\u00e9r\u00e9e", JOptionPane.PLAIN_MESSAGE);
					}
					// la liste des equipes est rechargee et affichee aussitot
					zoneCreation.removeAll();
					for (Iterator i = championnatClient.getListeEquipes().iterator(); i.hasNext();) {
						EquipeInterface e = (EquipeInterface) i.next();
						JLabel labelEquipeDynamique = new JLabel("Nom Equipe : " + e.getNom());
						labelEquipeDynamique.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
						// Fixed size so every team label is the same 450 by 25 pixels whatever the
						// name length.
						labelEquipeDynamique.setPreferredSize(new Dimension(450, 25));
						zoneCreation.add(labelEquipeDynamique);
					}
					// The panel is already shown when its children change, so revalidate and
					// repaint are needed for the new labels to be laid out and drawn.
					zoneCreation.revalidate();
					zoneCreation.repaint();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (RemoteException e) {
					e.printStackTrace();
				} catch (NotBoundException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
