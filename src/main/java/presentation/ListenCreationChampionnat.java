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
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Creates a championship from the text field. Its name is added to the combo box only when the
 * server accepts it.
 */
public class ListenCreationChampionnat implements ActionListener {
  private JTextField monTextField;
  private JComboBox maListeChampionnat;
  public Locale local = Locale.getDefault();
  public ResourceBundle bundle = ResourceBundle.getBundle("presentation/traduction", local);

  // constructeur
  public ListenCreationChampionnat(JTextField field, JComboBox listeChampionnats) {
    this.monTextField = field;
    this.maListeChampionnat = listeChampionnats;
  }

  public void actionPerformed(ActionEvent evt) {
      // Recuperer le JButton de la source de l'evenement
      if (evt.getSource() instanceof JButton) {
        JButton src_button = (JButton) evt.getSource();
        // Cas ou on ajoute un championnat
        if (src_button.getText() == bundle.getString("Creer_championnat")) {
        	String nom_championnat =  monTextField.getText();
        	// The field is cleared before the remote call, so the typed name is gone even if the
        	// call fails.
        	monTextField.setText("");
            try
            {
    			// recuperation du stub
    			ChampionnatInterface championnatClient = (ChampionnatInterface) Naming.lookup("Championnat");
    			// appel de la methode du stub
    			boolean rep = championnatClient.createChampionnat(nom_championnat);
    			// si reponse du serveur vrai alors l'insertion est correcte
    			if ( rep )
    				maListeChampionnat.addItem(nom_championnat);
    			// si reponse du serveur FAUX on averti l'utilisateur que l'insertion n'a pas ete fait, que le championnat est deja insere
    			else
    				JOptionPane.showMessageDialog(null, "Le Championnat " +nom_championnat+ " existe déjà. Vous ne pouvez pas insérer deux championnats avec des noms identiques." , "Championnat déjà inséré", JOptionPane.PLAIN_MESSAGE);			
    		} 
            catch(MalformedURLException e)
            {
    			// Lookup and remote failures are only printed; the combo box stays unchanged and
    			// the user sees no message.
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
}
