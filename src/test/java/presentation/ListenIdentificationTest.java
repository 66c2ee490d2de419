/*
 * Tests the login listener with the live server. Valid credentials hide the login panel and reveal
 * the two championship panels. A wrong password leaves the panels as they were and asks for a
 * dialog. Cancel empties both fields. Each test builds fresh panels, so visibility starts as Ihm
 * sets it.
 */
package presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class ListenIdentificationTest extends AvecServeur {
	JComboBox listeChampionnats = new JComboBox();
	Ihm.ZoneCreationChampionnat zoneCreation = new Ihm.ZoneCreationChampionnat(listeChampionnats);
	Ihm.ZoneGestionChampionnats zoneGestion = new Ihm.ZoneGestionChampionnats(listeChampionnats);
	// no frame can be made headless: the listener's last step, pack() on the frame, meets null
	Ihm.EcranLogin ecranLogin = new Ihm.EcranLogin(null, zoneCreation, zoneGestion);

	@Test
	void lesBonsIdentifiantsMontrentLesZonesDesChampionnats() {
		ecranLogin.champLogin.setText("admin");
		ecranLogin.champPasse.setText("admin");
		// The exception comes after the visibility changes, so the assertions below still see the
		// new state.
		assertThrows(NullPointerException.class, () -> ecranLogin.validation.doClick(0));
		assertFalse(ecranLogin.isVisible());
		assertTrue(zoneCreation.isVisible());
		assertTrue(zoneGestion.isVisible());
	}

	@Test
	void unMauvaisMotDePasseDemandeLeDialogueEtLaisseLeLogin() {
		ecranLogin.champLogin.setText("admin");
		ecranLogin.champPasse.setText("faux");
		// headless, the "Erreur d'identification" dialog shows as a HeadlessException
		assertThrows(HeadlessException.class, () -> ecranLogin.validation.doClick(0));
		assertTrue(ecranLogin.isVisible());
		assertFalse(zoneCreation.isVisible());
	}

	@Test
	void annulerVideLesDeuxChamps() {
		ecranLogin.champLogin.setText("admin");
		ecranLogin.champPasse.setText("admin");
		ecranLogin.annulation.doClick(0);
		assertEquals("", ecranLogin.champLogin.getText());
		assertEquals("", new String(ecranLogin.champPasse.getPassword()));
	}
}
