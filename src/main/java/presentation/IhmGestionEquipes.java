/*
 * Builds the team window of one championship. The constructor keeps the championship name, and
 * lancementEcranEquipes has the inner ZoneCreationEquipe fill two shared panels before putting
 * them in the frame. One panel gets the name field and buttons; the other gets a label for each
 * team fetched over RMI. The same panel objects are handed to the listener, so it holds exactly
 * what the frame shows.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.SoftBevelBorder;

public class IhmGestionEquipes {
	
	private String nomChampionnat;	
	/**
	 * Shown in the frame's centre; receives one bevelled label per team.
	 */
	public JPanel zoneCreation = new JPanel() ;
	/**
	 * Shown at the top; holds the name field, the two buttons and the confirmation label.
	 */
	public JPanel zoneEquipes = new JPanel() ;
	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	

	public IhmGestionEquipes(String nomChampionnat) {
		this.nomChampionnat = nomChampionnat ;
	
	}
	
	public void lancementEcranEquipes()	{
		
		//Fonction principale lancant le cadre de la fenetre apres la page de login
		JFrame fenetreGestionEquipe = new JFrame(this.bundle.getString("titre_ecran_equipes")+" "+this.nomChampionnat) ;	
		
		//Creation du panel de zone integrant du code 
		ZoneCreationEquipe zone = new ZoneCreationEquipe() ;	
		// The panels are filled before they are added to the frame, so they are complete when it
		// first shows.
		zone.addElementsZoneCreationEquipe() ;		
			
		//Placer le panel integrant du code dans le cadre de la fenetre
		this.zoneCreation.setVisible(true);
		fenetreGestionEquipe.setSize(600,700);
		
		fenetreGestionEquipe.add(zoneEquipes, BorderLayout.NORTH);
		fenetreGestionEquipe.add(zoneCreation, BorderLayout.CENTER);		
		fenetreGestionEquipe.setVisible(true);
	
	}
	
	public class ZoneCreationEquipe {
		public void addElementsZoneCreationEquipe(){
			//TextField correspondant a la zone ou l'on ecrit le nom de l'equipe
			JTextField champCreationEquipe = new JTextField(15);
			
			//Ajout du bouton pour la creation d'une equipe	
			JButton validerCreationEquipe = new JButton(bundle.getString("creer_equipes"));
			JButton boutonRefresh = new JButton(bundle.getString("refresh_team"));
			
			//Label de confirmation
			JLabel labelEquipe = new JLabel("");
			labelEquipe.setVisible(true);
			
			// One listener object receives both the create and the refresh events, along with the
			// field, label and both panels it needs.
			ListenAjouterEquipes monListener = new ListenAjouterEquipes (nomChampionnat,champCreationEquipe, labelEquipe,zoneEquipes, zoneCreation);
			validerCreationEquipe.addActionListener(monListener);
			boutonRefresh.addActionListener(monListener);
			
			//Ajout des composant au zone
			zoneEquipes.add(champCreationEquipe);
			zoneEquipes.add(validerCreationEquipe);
			zoneEquipes.add(boutonRefresh);
			zoneEquipes.add(labelEquipe, BorderLayout.SOUTH) ;
			
			//Creation dynamique des JLabels
			try
			{
				// recuperation du stub
				ChampionnatInterface championnatClient = (ChampionnatInterface) Naming.lookup("Championnat");
				// Loads the named championship into the shared Championnat stub so that
				// getListeEquipes below returns its teams.
				championnatClient.findChampionnat(nomChampionnat);
				
				championnatClient.getListeEquipes();			
					 
				for (Iterator i = championnatClient.getListeEquipes().iterator(); i.hasNext();)
				{						
						EquipeInterface e = (EquipeInterface) i.next(); 
                                                JLabel labelEquipeDynamique = new JLabel("Nom Equipe : " + e.getNom()) ;
                                                labelEquipeDynamique.setSize(450,50);	
                                                SoftBevelBorder cadre = new SoftBevelBorder(SoftBevelBorder.LOWERED) ;
                                                labelEquipeDynamique.setBorder(cadre);
                                                // The panel's FlowLayout sizes each label by its
                                                // preferred size, 450 by 25 pixels.
                                                labelEquipeDynamique.setPreferredSize(new Dimension(450,25));
						zoneCreation.add(labelEquipeDynamique);
				}
			}
			catch(MalformedURLException e)
			{
				// Any lookup or remote failure is printed, and the window still opens with the
				// labels added so far.
				e.printStackTrace(); 
			} 
			catch (RemoteException e)
			{
				e.printStackTrace();
			}
			catch (NotBoundException e) 
			{
				e.printStackTrace();
			}
				
		}		
	}

	
}
