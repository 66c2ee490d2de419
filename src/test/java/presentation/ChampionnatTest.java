/*
 * Tests the championship panels against the live server and database: creating through the
 * creation panel, refusing a duplicate, refreshing the list from the database, opening the team
 * and match screens, and surviving a missing database configuration. Each test builds fresh panels
 * sharing one combo box, as Ihm does, and adds RUN to its championship names so reruns on the same
 * database never collide. Without a display, any dialog or window the code tries to show surfaces
 * as a HeadlessException, which the tests assert instead of a visible result.
 */
package presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class ChampionnatTest extends AvecServeur {
	JComboBox listeChampionnats = new JComboBox();
	Ihm.ZoneCreationChampionnat zoneCreation = new Ihm.ZoneCreationChampionnat(listeChampionnats);
	Ihm.ZoneGestionChampionnats zoneGestion = new Ihm.ZoneGestionChampionnats(listeChampionnats);

	@Test
	void creerUnChampionnatLAjouteALaListeEtUnDoublonEstRefuse() {
		String nom = "Ligue " + RUN;
		zoneCreation.champChampionnat.setText(nom);
		zoneCreation.creerChampionnat.doClick(0);
		// The new name is appended last, after whatever the list already held.
		assertEquals(nom, listeChampionnats.getItemAt(listeChampionnats.getItemCount() - 1));
		assertEquals("", zoneCreation.champChampionnat.getText());

		// "Championnat déjà inséré" dialog, and the box keeps one entry
		zoneCreation.champChampionnat.setText(nom);
		assertThrows(HeadlessException.class, () -> zoneCreation.creerChampionnat.doClick(0));
		assertEquals(1, elements().stream().filter(nom::equals).count());
	}

	@Test
	void rafraichirListeTousLesChampionnatsDeLaBase() {
		String nom = "Coupe " + RUN;
		// created after the server built its list, and not through this box
		zoneCreation.champChampionnat.setText(nom);
		zoneCreation.creerChampionnat.doClick(0);
		// Emptied so the name can only come back through the refresh reading the database.
		listeChampionnats.removeAllItems();

		zoneGestion.refreshChampionnat.doClick(0);
		assertTrue(elements().contains(nom), elements().toString());
	}

	@Test
	void ouvrirLesEquipesOuLesMatchsDemandeLaFenetreDuChampionnatChoisi() {
		listeChampionnats.addItem("Ligue ouverte " + RUN);
		// headless, the window that the button opens shows as a HeadlessException
		assertThrows(HeadlessException.class, () -> zoneGestion.ajouterEquipes.doClick(0));
		assertThrows(HeadlessException.class, () -> zoneGestion.ajouterMatchs.doClick(0));
	}

	@Test
	void sansBaseLaListeResteVideSansPlanterLeClient() throws Exception {
		// the server reads database/sql.txt at each call: without it there is no connection
		Path config = Path.of("database/sql.txt"), ecartee = Path.of("database/sql.txt.ecartee");
		// Restored in finally so later tests still find the configuration even if the click
		// throws.
		Files.move(config, ecartee);
		try {
			zoneGestion.refreshChampionnat.doClick(0);
		} finally {
			Files.move(ecartee, config);
		}
		// The box started empty, and the failed refresh added nothing to it.
		assertEquals(0, listeChampionnats.getItemCount());
	}

	@Test
	void remplirDepuisUneRequeteLitCetteRequete() {
		JComboBoxSql liste = new JComboBoxSql();
		liste.remplirComboBox("SELECT login from utilisateur", "login");
		assertEquals("admin", liste.getItemAt(0));
	}

	private List<Object> elements() {
		List<Object> elements = new ArrayList<>();
		for (int i = 0; i < listeChampionnats.getItemCount(); i++)
			elements.add(listeChampionnats.getItemAt(i));
		return elements;
	}
}
