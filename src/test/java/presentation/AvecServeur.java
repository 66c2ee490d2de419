/*
 * Base for tests needing the remote objects. demarrerServeur starts the server at most once per
 * JVM, since creating a second registry on the same port would throw. composant finds a screen's
 * widgets by type and position.
 */
package presentation;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;

import metier.Serveur;

/**
 * Starts the real server once for every test of this JVM: the registry on 1099 and all its
 * bindings, on the database that database/sql.txt names.
 */
abstract class AvecServeur {
	// keeps the names of this run apart from those left by earlier runs
	static final String RUN = Long.toString(System.currentTimeMillis(), 36);
	private static boolean demarre;

	@BeforeAll
	static synchronized void demarrerServeur() throws Exception {
		if (!demarre) {
			Serveur.main(new String[0]);
			demarre = true;
		}
	}

	// the rang-th component of that type in the zone, in the order the screen added them
	static <T extends Component> T composant(Container zone, Class<T> type, int rang) {
		// Throws NoSuchElementException when the zone holds fewer than rang plus one components of
		// that type.
		return type.cast(Arrays.stream(zone.getComponents()).filter(type::isInstance).skip(rang).findFirst().get());
	}
}
