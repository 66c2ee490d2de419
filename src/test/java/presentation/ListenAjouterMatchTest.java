/*
 * Tests the match screen against the live server. Each test gets its own championship with three
 * teams, then plays matches through the screen's combo boxes, score fields and create button. The
 * list panel is swapped for one that counts revalidate calls, so a test can tell the panel was
 * laid out again after a refresh. Other tests check that refreshing returns its database
 * connections, that results give the expected points and goal averages, and that a team cannot
 * play itself.
 */
package presentation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.rmi.Naming;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInfo;

import database.Database;

class ListenAjouterMatchTest extends AvecServeur {
	String championnat;
	String[] equipes;
	IhmGestionMatchs ihm;
	int misesEnPage;

	@BeforeEach
	void ecranDesMatchs(TestInfo test) throws Exception {
		// The test method's name plus RUN keeps each test's championship and team names unique in
		// the shared database.
		championnat = test.getTestMethod().get().getName() + " " + RUN;
		equipes = new String[] { "Aigles " + championnat, "Loups " + championnat, "Tigres " + championnat };
		ChampionnatInterface championnatClient = (ChampionnatInterface) Naming.lookup("Championnat");
		championnatClient.createChampionnat(championnat);
		championnatClient.findChampionnat(championnat);
		for (String equipe : equipes)
			((EquipeInterface) Naming.lookup("NouvelleEquipe")).createEquipe(championnatClient.getId(), equipe);
		ihm = new IhmGestionMatchs(championnat);
		// Replaced before the creation zone is filled, so the counting panel is the one in place
		// when the zone's elements are built.
		ihm.zoneListeMatch = new JPanel() {
			@Override
			public void revalidate() {
				misesEnPage++;
				super.revalidate();
			}
		};
		ihm.new ZoneCreationMatch().addElementsZoneCreationMatch();
	}

	/**
	 * The indexes pick teams from equipes; the widgets are taken by rank: the first combo is home,
	 * the second is visitor, and the first button creates.
	 */
	void jouer(int domicile, String scoreDomicile, String scoreVisiteur, int visiteur) {
		composant(ihm.zoneCreation, JComboBox.class, 0).setSelectedItem(equipes[domicile]);
		composant(ihm.zoneCreation, JTextField.class, 0).setText(scoreDomicile);
		composant(ihm.zoneCreation, JTextField.class, 1).setText(scoreVisiteur);
		composant(ihm.zoneCreation, JComboBox.class, 1).setSelectedItem(equipes[visiteur]);
		composant(ihm.zoneCreation, JButton.class, 0).doClick(0);
	}

	String[] matchsAffiches() {
		return Arrays.stream(ihm.zoneListeMatch.getComponents()).map(c -> ((JLabel) c).getText()).toArray(String[]::new);
	}

	@Test
	void creerUnMatchLAfficheDansLaListe() {
		assertEquals(3, composant(ihm.zoneCreation, JComboBox.class, 1).getItemCount());
		jouer(0, "3", "1", 1);
		assertArrayEquals(new String[] { equipes[0] + " 3 - 1 " + equipes[1] }, matchsAffiches());
		assertEquals("Le Match : " + equipes[0] + " VS " + equipes[1], composant(ihm.zoneCreation, JLabel.class, 1).getText());
	}

	@Test
	void rafraichirMontreChaqueMatchUneFoisAussitot() {
		jouer(0, "3", "1", 1);
		int avant = misesEnPage;
		composant(ihm.zoneCreation, JButton.class, 1).doClick(0);
		assertArrayEquals(new String[] { equipes[0] + " 3 - 1 " + equipes[1] }, matchsAffiches());
		// misesEnPage counts revalidate calls on the list panel, so an increase shows a new layout
		// pass.
		assertTrue(misesEnPage > avant, "the panel is laid out again");
	}

	@Test
	void rafraichirRendSesConnexionsALaBase() throws Exception {
		int avant = connexionsOuvertes();
		for (int i = 0; i < 5; i++)
			composant(ihm.zoneCreation, JButton.class, 1).doClick(0);
		// one more at most: the previous count's session may still be closing
		assertTrue(connexionsOuvertes() <= avant + 1, "no connection is left open");
	}

	// sessions of the base's user, this one included
	static int connexionsOuvertes() throws Exception {
		try (Connection connexion = new Database().createConnection()) {
			// Counts sessions in PostgreSQL's pg_stat_activity for the current user; five
			// refreshes that each kept a connection would raise it by five.
			ResultSet res = connexion.createStatement().executeQuery("SELECT count(*) from pg_stat_activity where usename = current_user");
			res.next();
			return res.getInt(1);
		}
	}

	@Test
	void victoireNulEtDefaiteDonnentPointsEtGoalaverage() throws Exception {
		jouer(0, "3", "1", 1); // victoire a domicile
		jouer(1, "2", "2", 2); // nul
		jouer(0, "0", "4", 2); // victoire a l'exterieur
		EquipeInterface equipe = (EquipeInterface) Naming.lookup("EquipeDomicile");
		// Aigles win 3-1 for 3 points and +2, then lose 0-4 for -4, giving 3 and -2. Loups lose
		// 1-3 for -2 and draw 2-2 for 1 point, giving 1 and -2. Tigres draw for 1, then win 4-0
		// for 3 and +4, giving 4 and 4. That is 3 points a win and 1 a draw.
		int[][] attendus = { { 3, -2 }, { 1, -2 }, { 4, 4 } };
		for (int i = 0; i < equipes.length; i++) {
			equipe.findEquipe(equipes[i]);
			assertArrayEquals(attendus[i], new int[] { equipe.getPoints(), equipe.getGoalaverage() }, equipes[i]);
		}
	}

	@Test
	void uneEquipeContreElleMemeEstRefusee() {
		// headless, the "Match impossible" dialog shows as a HeadlessException
		assertThrows(HeadlessException.class, () -> jouer(0, "1", "0", 0));
		// The refused match adds no label to the list.
		assertEquals(0, ihm.zoneListeMatch.getComponentCount());
	}
}
