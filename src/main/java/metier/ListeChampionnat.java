package metier;

import java.sql.ResultSet;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ChampionnatInterface;
import presentation.ListeChampionnatInterface;

/**
 * classe ListeChampionnat, utilisée pour get la liste des championnats.
 */
public class ListeChampionnat extends UnicastRemoteObject implements ListeChampionnatInterface
{
    private ArrayList<ChampionnatInterface> listeChampionnats;
    
   
    /**
     * The list is loaded once, when the object is built. getListeChampionnat returns that snapshot
     * until returnListeChampionnat runs again.
     */
    public ListeChampionnat() throws RemoteException
    {
        try
        {
            returnListeChampionnat();
        }
        catch(RemoteException e)
        {
            // Without the base the server still starts; each client call loads the list again.
            e.printStackTrace();
        }
    }

    /**
     * Permet de lancer une requete à la BD et de récuperer le résultat (liste de Championnat)
     */
    @Override
    public void returnListeChampionnat() throws RemoteException {
          Database db = new Database();
          Serveur.connecter(db);
          ResultSet res=db.returnResultOfQuery("SELECT * from Championnat");
          // The list is replaced before rows are read. If a SQL error occurs, it stays empty or
          // holds only the rows read so far, and the caller gets a RemoteException.
          this.listeChampionnats = new ArrayList<ChampionnatInterface>();
        try
        {
              if (res == null)
                  throw new RemoteException("Lecture des championnats impossible");
              while(res.next())
              { 
                    Championnat championnat=new Championnat(res.getString("nom"));
                    listeChampionnats.add(championnat) ;
              }
        }
        catch(SQLException e)
        {
           throw new RemoteException("Lecture des championnats impossible", e);
        }
        finally
        {
           db.closeConnection();
        }
       
   }

    @Override
    public ArrayList<ChampionnatInterface> getListeChampionnat() throws RemoteException {
        return listeChampionnats;
    }

}
