/*
 * Builds the main Swing window: the login panel on top, the championship creation panel in the
 * centre and the management panel below, the last two hidden until login succeeds. One JComboBox
 * of championship names is created here and handed to both hidden panels and their listeners.
 * Creating, refreshing and opening screens therefore all act on the same list. The login panel
 * receives both hidden panels so its listener can reveal them. Labels come from the
 * presentation/traduction resource bundle for the default locale.
 */
package presentation;

import java.awt.BorderLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Fenetre principale : la zone de login, puis, une fois connecte, la zone de creation et la zone
 * de gestion des championnats, qui partagent la liste des championnats.
 */
public class Ihm extends JFrame {

	public static Locale local = Locale.getDefault();
	/**
	 * Static, so the nested panel classes read the same bundle without holding a reference to the
	 * frame.
	 */
	public static ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);
	private JComboBox listeChampionnats = new JComboBox();

	public Ihm() {
		super(bundle.getString("titre_ecran_principal"));
		ZoneCreationChampionnat zoneCreation = new ZoneCreationChampionnat(listeChampionnats);
		ZoneGestionChampionnats zoneGestion = new ZoneGestionChampionnats(listeChampionnats);
		EcranLogin ecranLogin = new EcranLogin(this, zoneCreation, zoneGestion);

		//remplir la combobox a l'ouverture de la fenetre
		JComboBoxSql comboSql = new JComboBoxSql();
		// Filled from the database before the frame is shown, so the list is ready when the
		// management panel appears.
		comboSql.remplirComboBox(listeChampionnats);

		add(ecranLogin, BorderLayout.NORTH);
		add(zoneCreation, BorderLayout.CENTER);
		add(zoneGestion, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// pack sizes the frame to the panels visible now, which is only the login panel.
		pack();
	}

	public static void main(String[] args) {
		Ihm fenetre = new Ihm();
		fenetre.setVisible(true);
	}

	// Zone de login : identifiant, mot de passe, boutons de validation et d'annulation
	public static class EcranLogin extends JPanel {
		JTextField champLogin = new JTextField(15);
		JPasswordField champPasse = new JPasswordField(15);
		JButton validation = new JButton(bundle.getString("validation"));
		JButton annulation = new JButton(bundle.getString("annulation"));

		public EcranLogin(JFrame fenetre, ZoneCreationChampionnat zoneCreation, ZoneGestionChampionnats zoneGestion) {
			// One listener serves both buttons and tells them apart inside; it receives this panel
			// so it can hide the login once identified.
			ListenIdentification monListener = new ListenIdentification(fenetre, champLogin, champPasse, zoneCreation, zoneGestion, this);
			validation.addActionListener(monListener);
			annulation.addActionListener(monListener);

			add(new JLabel(bundle.getString("identifiant")));
			add(champLogin);
			add(new JLabel(bundle.getString("mot_de_passe")));
			add(champPasse);
			add(validation);
			add(annulation);
		}
	}

	// Zone de creation d'un championnat, cachee jusqu'a la connexion
	public static class ZoneCreationChampionnat extends JPanel {
		JTextField champChampionnat = new JTextField(15);
		JButton creerChampionnat = new JButton(bundle.getString("Creer_championnat"));

		public ZoneCreationChampionnat(JComboBox listeChampionnats) {
			creerChampionnat.addActionListener(new ListenCreationChampionnat(champChampionnat, listeChampionnats));
			add(champChampionnat);
			add(creerChampionnat);
			// The login listener, which holds this panel, shows it after a valid login.
			setVisible(false);
		}
	}

	// Zone de gestion des championnats, cachee jusqu'a la connexion : la liste et ses boutons
	public static class ZoneGestionChampionnats extends JPanel {
		JButton refreshChampionnat = new JButton(bundle.getString("refresh_championnat"));
		JButton ajouterEquipes = new JButton(bundle.getString("ajouter_equipes"));
		JButton ajouterMatchs = new JButton(bundle.getString("ajouter_matchs"));

		public ZoneGestionChampionnats(JComboBox listeChampionnats) {
			// largeur fixe, pour que les boutons restent dans la fenetre quand la liste change
			listeChampionnats.setPrototypeDisplayValue("Nom de championnat assez long");
			refreshChampionnat.addActionListener(new ListenRefresh(listeChampionnats));
			ajouterEquipes.addActionListener(new ListenAjouterEquipes(listeChampionnats));
			ajouterMatchs.addActionListener(new ListenAjouterMatch(listeChampionnats));
			add(listeChampionnats);
			add(refreshChampionnat);
			add(ajouterEquipes);
			add(ajouterMatchs);
			setVisible(false);
		}
	}
}
