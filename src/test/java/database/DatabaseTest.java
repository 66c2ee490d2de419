/*
 * Checks that Database opens a connection that answers a validity check within two seconds.
 */
package database;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

class DatabaseTest {

	@Test
	void laConnexionNommeeParSqlTxtSOuvre() throws Exception {
		try (Connection connexion = new Database().createConnection()) {
			assertTrue(connexion.isValid(2));
		}
	}
}
