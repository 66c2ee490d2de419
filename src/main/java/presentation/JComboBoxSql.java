/*
 * Combo box helper that fills lists from two sources. SQL queries run through Database add items
 * to this box itself. RMI championship or team objects add names to a box passed in. The String
 * and ResultSet overloads share one loop, with "nom" as the default column.
 */
package presentation;

import database.Database;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;

public class JComboBoxSql extends JComboBox {

	public void JComboBoxSQL() {
		
	}

	/**
	 * Runs the query on a fresh connection, adds one item per row from the given column, then
	 * closes the connection.
	 */
	public void remplirComboBox(String requete, String maColonne) {
                Database db = new Database();
		// Without a connection or a result the error is printed and the box stays as it is.
		if (db.createConnection() == null)
			return;
		ResultSet res = db.returnResultOfQuery(requete);
		if (res != null)
			remplirComboBox(res, maColonne);
		// This line is reached only when a connection was opened, so close is called only on an
		// open connection.
		db.closeConnection();
	}
	/**
	 * Items are added in row order; an SQLException stops the loop and keeps the rows already
	 * added.
	 */
	public void remplirComboBox(ResultSet res, String maColonne) {
		try {
			while (res.next()) {
				this.addItem(res.getString(maColonne));				
			}
			
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
	
	public void remplirComboBox(ResultSet res) {
		remplirComboBox(res, "nom");
	}
	
	public void remplirComboBox(String requete) {
		remplirComboBox(requete, "nom");
	}

	/**
	 * Adds each team name of the named championship to the given box, in the order the list
	 * returns them; failures are printed and leave the box partly filled.
	 */
	public void remplirListeEquipe(JComboBox listeEquipe, String nomChampionnat) {

	
		try {

		
		// recuperation du stub
				ChampionnatInterface championnatClient = (ChampionnatInterface) Naming
						.lookup("Championnat");
				championnatClient.findChampionnat(nomChampionnat);
				championnatClient.getListeEquipes();			
					 
				for (Iterator i = championnatClient.getListeEquipes().iterator(); i.hasNext();)
				{						
						EquipeInterface e = (EquipeInterface) i.next(); 
						listeEquipe.addItem(e.getNom());					
				}	
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (NotBoundException e) {
			e.printStackTrace();
		}
	}
	
	public void remplirComboBox(JComboBox listeChampionnats) {

		try {
	
		// reference vers ListeChampionnat
		 ListeChampionnatInterface listeChampionnatClient = (ListeChampionnatInterface) Naming
				.lookup("ListeChampionnat");
		// rechargement de la liste depuis la base, puis recuperation de l'ArrayList
		 listeChampionnatClient.returnListeChampionnat();
		 ArrayList<ChampionnatInterface> listeChampionnat = listeChampionnatClient.getListeChampionnat();			
		
		for (Iterator i = listeChampionnat.iterator(); i.hasNext();) {
			ChampionnatInterface c = (ChampionnatInterface) i.next();
			listeChampionnats.addItem(c.getNom());
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (NotBoundException e) {
			e.printStackTrace();
		}
	}
}
