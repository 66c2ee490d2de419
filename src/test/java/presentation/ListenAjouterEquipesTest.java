/*
 * Tests the team screen through ListenAjouterEquipes with the live server. Creating a team shows a
 * confirmation and the team list, a taken name asks for a dialog, and refresh reloads teams
 * created elsewhere. Widgets are found by type and rank in the order the screen adds them, so the
 * tests depend on that order.
 */
package presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.rmi.Naming;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ListenAjouterEquipesTest extends AvecServeur {

	@Test
	void creerUneEquipeLaListeEtUnNomPrisEstRefuse() throws Exception {
		String championnat = "Equipes " + RUN;
		((ChampionnatInterface) Naming.lookup("Championnat")).createChampionnat(championnat);
		IhmGestionEquipes ihm = new IhmGestionEquipes(championnat);
		ihm.new ZoneCreationEquipe().addElementsZoneCreationEquipe();
		JTextField champEquipe = composant(ihm.zoneEquipes, JTextField.class, 0);
		JButton creerEquipe = composant(ihm.zoneEquipes, JButton.class, 0);
		// The team list starts empty; it fills only on a create or refresh click.
		assertEquals(0, ihm.zoneCreation.getComponentCount());

		champEquipe.setText("Lions " + RUN);
		creerEquipe.doClick(0);
		assertEquals("L'\u00e9quipe Lions " + RUN + " a \u00e9t\u00e9 cr\u00e9\u00e9e", composant(ihm.zoneEquipes, JLabel.class, 0).getText());
		assertEquals("Nom Equipe : Lions " + RUN, composant(ihm.zoneCreation, JLabel.class, 0).getText());

		// the taken name asks for the dialog
		assertThrows(HeadlessException.class, () -> creerEquipe.doClick(0));
	}

	@Test
	void rafraichirRechargeLesEquipesDuChampionnat() throws Exception {
		String championnat = "Rafraichi " + RUN;
		ChampionnatInterface championnatClient = (ChampionnatInterface) Naming.lookup("Championnat");
		championnatClient.createChampionnat(championnat);
		IhmGestionEquipes ihm = new IhmGestionEquipes(championnat);
		ihm.new ZoneCreationEquipe().addElementsZoneCreationEquipe();

		championnatClient.findChampionnat(championnat);
		((EquipeInterface) Naming.lookup("NouvelleEquipe")).createEquipe(championnatClient.getId(), "Ours " + RUN);
		composant(ihm.zoneEquipes, JButton.class, 1).doClick(0);
		// Clicked twice to show the list is rebuilt, not appended: one team still gives exactly
		// one label.
		composant(ihm.zoneEquipes, JButton.class, 1).doClick(0);
		assertEquals(1, ihm.zoneCreation.getComponentCount());
		assertEquals("Nom Equipe : Ours " + RUN, composant(ihm.zoneCreation, JLabel.class, 0).getText());
	}
}
