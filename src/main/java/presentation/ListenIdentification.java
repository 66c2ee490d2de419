/*
 * Handles the login screen's buttons, telling them apart by their text from the translation
 * bundle. Validation sends the two fields to the remote ClientConnexion object. If that object
 * reports a connection, the handler hides the login panel, shows the two championship panels and
 * resizes the window; otherwise it warns the user and empties both fields. Cancel only empties
 * them.
 */
package presentation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class ListenIdentification implements ActionListener {
	public Locale local = Locale.getDefault();
	public ResourceBundle bundle = ResourceBundle.getBundle(
			"presentation/traduction", local);

	private JTextField monTextFieldLogin;
	private JTextField monTextFieldPasse;
	/**
	 * These two panels of the main window are shown only after a successful login.
	 */
	private Ihm.ZoneCreationChampionnat zoneCreationChampionnats;
	private Ihm.ZoneGestionChampionnats zoneGestionChampionnats;
	/**
	 * Login panel, hidden once the server accepts the credentials.
	 */
	private Ihm.EcranLogin zoneCreationLogin;
	private JFrame fenetre;

	public ListenIdentification(JFrame fenetre, JTextField monTextFieldLogin,
			JTextField monTextFieldPasse,
			Ihm.ZoneCreationChampionnat zoneCreationChampionnats,
			Ihm.ZoneGestionChampionnats zoneGestionChampionnats,
			Ihm.EcranLogin zoneCreationLogin) {

		this.fenetre = fenetre;
		this.monTextFieldLogin = monTextFieldLogin;
		this.monTextFieldPasse = monTextFieldPasse;
		this.zoneCreationChampionnats = zoneCreationChampionnats;
		this.zoneGestionChampionnats = zoneGestionChampionnats;
		this.zoneCreationLogin = zoneCreationLogin;
	}

	public void actionPerformed(ActionEvent evt) {
		// Recuperer le JButton de la source de l'evenement
		if (evt.getSource() instanceof JButton) {
			JButton src_button = (JButton) evt.getSource();
			// Cas ou on valide l'identification
			if (src_button.getText() == bundle.getString("validation")) {

				// isConnecte is asked only after connection has been called on the same stub.
				try {
					// reference vers le namingClient
					ClientInterface client = (ClientInterface) Naming
							.lookup("ClientConnexion");
					// tentative de connexion
					client.connection(monTextFieldLogin.getText(),
							monTextFieldPasse.getText());
					// test de succes de connexion par rapport au retour du
					// serveur
					if (client.isConnecte()) {
						zoneCreationLogin.setVisible(false);
						zoneCreationChampionnats.setVisible(true);
						zoneGestionChampionnats.setVisible(true);
						// pack resizes the frame to the preferred sizes of the panels that are now
						// visible.
						fenetre.pack();
					} else {
						JOptionPane
								.showMessageDialog(
										null,
										"Le mot de passe ou l'identifiant est erroné",
										"Erreur d'identification",
										JOptionPane.PLAIN_MESSAGE);
						// Both fields are emptied so the user types the pair again.
						monTextFieldLogin.setText("");
						monTextFieldPasse.setText("");
					}

				} catch (MalformedURLException e) {
					// Lookup or remote failures are printed and leave the screen and fields as
					// they were.
					e.printStackTrace();
				} catch (NotBoundException e) {
					e.printStackTrace();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
			if (src_button.getText() == bundle.getString("annulation")) {
				monTextFieldLogin.setText("");
				monTextFieldPasse.setText("");
			}
		}

	}
}
