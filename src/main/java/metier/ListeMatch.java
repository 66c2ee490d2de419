/*
 * Loads the matches of one championship into a list held by the remote object. selectAllMatch
 * looks up the championship by name through Championnat to get its id, queries the Match table
 * with that id, and builds Match objects from the rows. getListeMatch returns that list, so
 * selectAllMatch must run first.
 */
package metier;

import java.sql.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ListeMatchInterface;
import presentation.MatchInterface;

public class ListeMatch extends UnicastRemoteObject implements ListeMatchInterface
{ 
    /**
     * Null until the first selectAllMatch; each later call replaces it.
     */
    private ArrayList<MatchInterface> listeMatchs;

    public ListeMatch() throws RemoteException
    {
    }
    
    @Override
   public void selectAllMatch(String nom_championnat) throws RemoteException {
      Database db = new Database();
      Serveur.connecter(db);
      ResultSet res;
      Championnat championnat = new Championnat();
      championnat.findChampionnat(nom_championnat);
      res=db.returnResultOfQuery("SELECT * from championnat_football.Match M where id_championnat= " + championnat.getId());
      // The list is replaced before rows are read, so after a SQL error it stays empty or holds
      // only the rows read so far.
      listeMatchs = new ArrayList<MatchInterface>();
   try
        {
         if (res == null)
             throw new RemoteException("Lecture des matchs impossible");
         while(res.next())
         { 
             // Both team ids are read as ints and both scores as strings, in the order the Match
             // constructor expects.
             Match m = new Match(res.getInt("id_domicile"),res.getInt("id_visiteur"),res.getString("score_domicile"),res.getString("score_visiteur"));
             listeMatchs.add(m);
         }
         
        }
        catch(SQLException e)
        {
           throw new RemoteException("Lecture des matchs impossible", e);
        }
        finally
        {
           // The connection is closed only after every row has been read, because closing it also
           // closes the ResultSet.
           db.closeConnection();
        }
   }

   @Override
   public ArrayList<MatchInterface> getListeMatch() throws RemoteException {
      return listeMatchs;
   }
 
}
