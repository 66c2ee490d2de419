/*
 * A match as a remote object. Instances built with the four-value constructor carry two team ids
 * and two scores stored as strings, which the getters return. createMatch works on the database
 * instead: it inserts a match row and then updates the points and goal average of both teams from
 * the score difference.
 */
package metier;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;

import presentation.MatchInterface;

public class Match extends UnicastRemoteObject implements MatchInterface
{ 
    
    ArrayList<Equipe> equipes=new ArrayList<Equipe>();
    private String scoreEquipeDomicile;
    private String scoreEquipeVisiteur;
    private int idDomicile;
    private int idVisiteur;
    
    
    @Override
    public int getIdDomicile() throws RemoteException {
        return idDomicile;
    }

    @Override
    public int getIdVisiteur() throws RemoteException {
        return idVisiteur;
    }

    
    public Match() throws RemoteException
    {}
    
     /**
      * Used when matches are read back from the database, for example by ListeMatch.
      */
     public Match(int idDomicile, int idVisiteur,String scoreEquipeDomicile,String scoreEquipeVisiteur) throws RemoteException
     {
         this.idDomicile=idDomicile;
         this.idVisiteur=idVisiteur;
          this.scoreEquipeDomicile=scoreEquipeDomicile;
          this.scoreEquipeVisiteur=scoreEquipeVisiteur;
     }
    //insert une entrée dans la table match
    //update la goalaverage et le nombre de points des equipes
   @Override
   public boolean createMatch(int id_domicile,int id_visiteur,String score_domicile,String score_visiteur,int id_championnat) throws RemoteException {
       // A team cannot play itself; the method returns false before any database access.
       if(id_domicile == id_visiteur)
           return false;
          
       
     //les scores sont convertis en entiers avant d'entrer dans la requete
     int scoreDom = Integer.parseInt(score_domicile);
     int scoreVis = Integer.parseInt(score_visiteur);
     Database db = new Database();
     Serveur.connecter(db);
     db.lancerUpdate("Insert into championnat_football.match (id_domicile,id_visiteur,score_domicile,score_visiteur,id_championnat) Values ("
             + id_domicile + ",'" + id_visiteur + "','" + scoreDom + "','" + scoreVis + "','" + id_championnat + "')");
     
     // Home minus visitor score; for 3 to 1 the result is 2, so the home team gains 3 points and 2
     // goal average, and the visitor loses 2 goal average.
     int  result = scoreDom - scoreVis;
     if(result > 0)
     {
         //ajout de 3 points pour le domicile
         db.lancerUpdate("Update equipe set points = points + 3 where id = '" + id_domicile + "'");
         db.lancerUpdate("Update equipe set goalaverage = goalaverage + '" + result + "' where id = '" + id_domicile + "'");
         db.lancerUpdate("Update equipe set goalaverage = goalaverage - '" + result + "' where id = '" + id_visiteur + "'");
     }
     else if(result < 0)
     {
         // For 0 to 2 the result is -2, so the visitor gains 3 points; the home goal average
         // changes by -2 and the visitor's by +2.
         db.lancerUpdate("Update equipe set points = points + 3 where id = '" + id_visiteur + "'");
         db.lancerUpdate("Update equipe set goalaverage = goalaverage + '" + result + "' where id = '" + id_domicile + "'");
         db.lancerUpdate("Update equipe set goalaverage = goalaverage - '" + result + "' where id = '" + id_visiteur + "'");
     }
     else   //égalité
     {
         // On a draw each team gains 1 point and neither goal average changes.
         db.lancerUpdate("Update equipe set points = points + 1 where id = '" + id_domicile + "'");
         db.lancerUpdate("Update equipe set points = points + 1 where id = '" + id_visiteur + "'");
     }
      
     db.closeConnection();
     return true;
   }
   
   
    public ArrayList<Equipe> getEquipes() {
        return equipes;
    }

    @Override
    public String getScoreEquipeDomicile() throws RemoteException {
        return scoreEquipeDomicile;
    }

    @Override
    public String getScoreEquipeVisiteur() throws RemoteException {
        return scoreEquipeVisiteur;
    }

    
    
}
