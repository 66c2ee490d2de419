/*
 * Builds the match window of one championship. lancementEcranMatchs has the inner
 * ZoneCreationMatch fill two panels before adding them to the frame. The top panel gets two team
 * boxes, two score fields and the buttons; the centre panel gets one label per match read over
 * RMI. The listener receives the same centre panel and label, so later events act on what this
 * window shows.
 */
package presentation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

public class IhmGestionMatchs {

	private String nomChampionnat;
	public JPanel zoneCreation = new JPanel(); // va permettre de créer un match
	public Locale local = Locale.getDefault();
	public JPanel zoneListeMatch = new JPanel(); // va permettre d'afficher
													// tous les matchs
	public ResourceBundle bundle = ResourceBundle.getBundle(
			"presentation/traduction", local);

	public IhmGestionMatchs(String nomChampionnat) {
		this.nomChampionnat = nomChampionnat;
	}

	public void lancementEcranMatchs() {

		// Fonction principale lancant le cadre de la fenetre apres la page de
		// login
		JFrame fenetreGestionMatch = new JFrame(
				bundle.getString("titre_ecran_matchs") + " " + this.nomChampionnat);

		// Creation du panel de zone integrant du code
		ZoneCreationMatch zone = new ZoneCreationMatch();
		// The filling happens before the panels enter the frame, so the first display is already
		// complete.
		zone.addElementsZoneCreationMatch();

		this.zoneListeMatch.setVisible(true);

		fenetreGestionMatch.setSize(700, 800);

		fenetreGestionMatch.add(zoneCreation, BorderLayout.NORTH);
		fenetreGestionMatch.add(zoneListeMatch, BorderLayout.CENTER);

		fenetreGestionMatch.setVisible(true);

	}

	public class ZoneCreationMatch {
		public void addElementsZoneCreationMatch() {

			
			// Ajout du bouton pour la creation d'un match
			JButton validerCreationMatch = new JButton(bundle.getString("creer_matchs"));
			JButton boutonRefresh = new JButton(bundle.getString("refresh_matchs"));
			// The team boxes hold names only; the listener turns the chosen names back into teams
			// with findEquipe.
			JComboBox listeEquipesDomicile = new JComboBox();
			JComboBox listeEquipesVisiteur = new JComboBox();
			JTextField scoreDomicile = new JTextField(2);
			JTextField scoreVisiteur = new JTextField(2);
			JLabel labelVs = new JLabel(" VS ");
			JComboBoxSql comboSql = new JComboBoxSql();
			// Both boxes get the same team names from this championship, so a team can be picked
			// on both sides.
			comboSql.remplirListeEquipe(listeEquipesDomicile, nomChampionnat);
			comboSql.remplirListeEquipe(listeEquipesVisiteur, nomChampionnat);
			
			// Label de confirmation
			JLabel labelMatch = new JLabel("");
			labelMatch.setVisible(true);

			// One listener serves both buttons; it receives the boxes, score fields, match panel
			// and label that it reads or updates.
			ListenAjouterMatch monListener = new ListenAjouterMatch(listeEquipesDomicile,
					listeEquipesVisiteur, scoreDomicile, scoreVisiteur, nomChampionnat, zoneListeMatch, labelMatch);
			validerCreationMatch.addActionListener(monListener);
			boutonRefresh.addActionListener(monListener);

			// Ajout des composant au zone
			zoneCreation.add(listeEquipesDomicile);
			zoneCreation.add(scoreDomicile);
			zoneCreation.add(labelVs);
			zoneCreation.add(scoreVisiteur);
			zoneCreation.add(listeEquipesVisiteur);
			zoneCreation.add(validerCreationMatch);
			zoneCreation.add(boutonRefresh);
			zoneCreation.add(labelMatch, BorderLayout.SOUTH);
			
			// Creation dynamique des JLabels

			try {
				// reference vers ListeMatch
				ListeMatchInterface listeMatch = (ListeMatchInterface) Naming
						.lookup("ListeMatch");
				// selectAllMatch loads this championship's matches into the shared ListeMatch
				// object, which getListeMatch then returns.
				listeMatch.selectAllMatch(nomChampionnat);
				for (Iterator i = listeMatch.getListeMatch().iterator(); i
						.hasNext();) {
					MatchInterface m = (MatchInterface) i.next();
					// For each match the shared EquipeDomicile and EquipeVisiteur objects are
					// reloaded by id, and their names are read before the next match reloads them.
					EquipeInterface equipeDom = (EquipeInterface) Naming
							.lookup("EquipeDomicile");
					equipeDom.findEquipeById(m.getIdDomicile());
					EquipeInterface equipeVis = (EquipeInterface) Naming
							.lookup("EquipeVisiteur");
					equipeVis.findEquipeById(m.getIdVisiteur());
					
					// For teams named A and B with scores 2 and 1, the label reads "A 2 - 1 B".
					JLabel labelMatchDynamique = new JLabel(  equipeDom.getNom() + " " + m.getScoreEquipeDomicile() + " - " + m.getScoreEquipeVisiteur() + " " + equipeVis.getNom());
                    SoftBevelBorder cadre = new SoftBevelBorder(SoftBevelBorder.LOWERED) ;
                    labelMatchDynamique.setBorder(cadre);         
                    labelMatchDynamique.setPreferredSize(new Dimension(450,25));    
                    
                    zoneListeMatch.add(labelMatchDynamique);
				}
			} catch (MalformedURLException e) {
				// A failed lookup or remote call is printed, and the window still opens with the
				// rows added so far.
				e.printStackTrace();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (NotBoundException e) {
				e.printStackTrace();
			}

		}
	}

}
