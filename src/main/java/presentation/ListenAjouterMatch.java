/*
 * Handles the match buttons, telling them apart by their text from the translation bundle. The
 * first constructor serves the button that opens a championship's match window. The seven-argument
 * constructor serves that window's create and refresh buttons. Create loads both teams and the
 * championship over RMI and asks for a new match, and both create and refresh then rebuild the
 * match panel from the server list.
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

public class ListenAjouterMatch implements ActionListener {
	/**
	 * Set only by the first constructor and read only by the branch that opens the match window.
	 */
	private JComboBox listeChampionnats;
	private String nomChampionnat;
	private JComboBox nomVisiteur;
	private JComboBox nomDomicile;
	private JTextField scoreVisiteur;
	private JTextField scoreDomicile;
	private JPanel zoneListeMatch;
	/**
	 * Confirmation label of the match window, rewritten after each accepted match.
	 */
	private JLabel monJLabel ;
	
	public Locale local = Locale.getDefault();
	/**
	 * Button captions come from this bundle, so the texts compared below follow the same default
	 * locale.
	 */
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	
	
	
	
	// constructeur a partir de la liste des championnats
	ListenAjouterMatch(JComboBox listeChampionnats) {
		this.listeChampionnats = listeChampionnats;
	}

	ListenAjouterMatch(String nomChampionnat) {
		this.nomChampionnat = nomChampionnat;
	
	}

	// constructeur qui va permettre de creer un match
	public ListenAjouterMatch(JComboBox nomDomicile, JComboBox nomVisiteur, JTextField scoreDomicile, JTextField scoreVisiteur, String nomChampionnat, JPanel zoneListeMatch, JLabel jlabel) {
		// Keeps the widgets of one match window so that each event reads the current choices and
		// scores.
		this.nomVisiteur = nomVisiteur;
		this.nomDomicile = nomDomicile ;
		this.scoreVisiteur = scoreVisiteur;
		this.scoreDomicile = scoreDomicile ;
		this.nomChampionnat= nomChampionnat ;
	    this.zoneListeMatch = zoneListeMatch;
	    this.monJLabel = jlabel ;
	}
	

	public void actionPerformed(ActionEvent evt) {
		// Recuperer le JButton de la source de l'evenement
		if (evt.getSource() instanceof JButton) {
			JButton src_button = (JButton) evt.getSource();

		
			// Cas ou on ouvre l'ecran des matchs du championnat selectionne
			if (src_button.getText() == bundle.getString("ajouter_matchs"))	{
				// This branch needs the first constructor, since listeChampionnats is null
				// otherwise; the selected name opens a new match window.
				String nomChampionnat = listeChampionnats.getSelectedItem()
						.toString();
				IhmGestionMatchs ihmMatch = new IhmGestionMatchs(nomChampionnat);
				ihmMatch.lancementEcranMatchs();
				
			}
			
			
			//cas ou on creer un match 
			if (src_button.getText() == bundle.getString("creer_matchs")
					|| src_button.getText() == bundle.getString("refresh_matchs")) {
						try {
							// Only create makes a match; refresh skips straight to rebuilding the
							// list.
							if (src_button.getText() == bundle.getString("creer_matchs")){
							// reference vers EquipeDomicile
							EquipeInterface equipeDomicile=(EquipeInterface) Naming.lookup("EquipeDomicile");
							// Home and away teams use two separately bound objects, so both stay
							// loaded until their ids are read for createMatch.
							equipeDomicile.findEquipe(nomDomicile.getSelectedItem().toString());
							
							// reference vers EquipeVisiteur
							EquipeInterface equipeVisiteur=(EquipeInterface) Naming.lookup("EquipeVisiteur");
							equipeVisiteur.findEquipe(nomVisiteur.getSelectedItem().toString());
							
							
							// reference vers NouveauMatch
							MatchInterface match= (MatchInterface) Naming.lookup("NouveauMatch");
							// reference vers Championnat
							ChampionnatInterface championnatClient = (ChampionnatInterface) Naming
							.lookup("Championnat");
							// Loads the championship so that getId supplies its id to the new
							// match; the scores are passed as the raw field text.
							championnatClient.findChampionnat(nomChampionnat);
							// creation manuelle d'un match
							boolean rep= match.createMatch(equipeDomicile.getId(),equipeVisiteur.getId(), scoreDomicile.getText(), scoreVisiteur.getText(), championnatClient.getId());		
			
							// A false reply shows the identical-teams message and leaves the
							// confirmation label unchanged.
							if (rep==false){JOptionPane.showMessageDialog(null,"Vous ne pouvez pas faire jouer deux \u00e9quipes identiques", "Match impossible", JOptionPane.PLAIN_MESSAGE);}
						
							else{
								// For teams A and B the label reads "Le Match : A VS B".
								monJLabel.setText("Le Match : "+ equipeDomicile.getNom()+" VS "+equipeVisiteur.getNom());
								monJLabel.setVisible(true);
							}
						}
							// reference vers ListeMatch
							ListeMatchInterface listeMatch = (ListeMatchInterface) Naming
									.lookup("ListeMatch");
							// Reloads this championship's matches on the server object before the
							// old rows are cleared.
							listeMatch.selectAllMatch(nomChampionnat);
							// Old rows are dropped just before the list is read again, so each
							// match shows once.
							zoneListeMatch.removeAll();
							// creation dynamique des JLabel
							for (Iterator i = listeMatch.getListeMatch().iterator(); i
									.hasNext();) {
								// Each match reloads the shared home and away team objects by id,
								// so the names are read right after the loads.
								MatchInterface m = (MatchInterface) i.next();
								EquipeInterface equipeDom = (EquipeInterface) Naming
										.lookup("EquipeDomicile");
								equipeDom.findEquipeById(m.getIdDomicile());
								EquipeInterface equipeVis = (EquipeInterface) Naming
										.lookup("EquipeVisiteur");
								equipeVis.findEquipeById(m.getIdVisiteur());
								
								// For scores 2 and 1 between A and B this gives "A 2 - 1 B".
								JLabel labelMatchDynamique = new JLabel(  equipeDom.getNom() + " " + m.getScoreEquipeDomicile() + " - " + m.getScoreEquipeVisiteur() + " " + equipeVis.getNom());
	                            SoftBevelBorder cadre = new SoftBevelBorder(SoftBevelBorder.LOWERED) ;
	                            labelMatchDynamique.setBorder(cadre);         
	                            labelMatchDynamique.setPreferredSize(new Dimension(450,25));    
	                            
	                            zoneListeMatch.add(labelMatchDynamique);
								
							}
							// The panel is laid out again so that the new rows show at once.
							zoneListeMatch.revalidate();
							zoneListeMatch.repaint();
							
						} catch (MalformedURLException e) {
							// A failed lookup or remote call is printed; the panel may then be
							// left cleared or partly rebuilt.
							e.printStackTrace();
						} catch (RemoteException e) {
							e.printStackTrace();
						} catch (NotBoundException e) {
							e.printStackTrace();
						}
							
			}
			//cas ou le bouton refresh est appuye
			 	if (src_button.getText() == bundle.getString("refresh_matchs"))
			 		{
						
				}			
	}
}
}
