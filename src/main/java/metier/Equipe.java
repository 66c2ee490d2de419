/*
 * Remote team object: the private findEquipe loads one equipe row by a column and a value, serving
 * both findEquipe by name and findEquipeById. charger copies a row's id, nom, points and
 * goalaverage into the fields the getters return. createEquipe looks the name up first and inserts
 * only if none was found. The package constructor builds a team straight from a result row, which
 * is how Championnat lists teams. The fields are shared state of each bound instance, so the
 * getters reflect the last lookup made by any caller.
 */
package metier;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import presentation.EquipeInterface;

/**
 * classe Equipe : une équipe d'un championnat, chargée par son nom ou par son id.
 */
public class Equipe extends UnicastRemoteObject implements EquipeInterface
{
    private int id;
    private String nom;
    private int points;
    private int goalaverage;

    public Equipe() throws RemoteException
    {
    }

    // équipe chargée depuis la ligne courante d'une requete sur la table equipe
    Equipe(ResultSet res) throws RemoteException, SQLException
    {
        charger(res);
    }

    /**
     * Reads the row the ResultSet currently points at, so the caller must already have moved it
     * with next().
     */
    private void charger(ResultSet res) throws SQLException
    {
        this.id = res.getInt("id");
        this.nom = res.getString("nom");
        this.points = res.getInt("points");
        this.goalaverage = res.getInt("goalaverage");
    }

    // charge l'équipe dont la colonne vaut la valeur; une équipe absente laisse id à 0 et nom à null
    private void findEquipe(String colonne, Object valeur) throws RemoteException
    {
        this.id = 0;
        this.nom = null;
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            // The column name is spliced into the SQL text while the value is bound, so only the
            // fixed names nom and id from the two public callers reach it.
            PreparedStatement requete = connexion.prepareStatement("SELECT * from equipe where " + colonne + " = ?");
            requete.setObject(1, valeur);
            ResultSet res = requete.executeQuery();
            if (res.next())
                charger(res);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    //insert une équipe dans le championnat; faux si une équipe porte déjà ce nom
    @Override
    public boolean createEquipe(int idChampionnat, String nom) throws RemoteException {
        // The name is looked up across all championships, so a name used in any championship is
        // refused; the lookup also replaces this instance's fields.
        findEquipe(nom);
        if (this.nom != null)
            return false;
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            PreparedStatement requete = connexion.prepareStatement("INSERT into equipe (nom, id_championnat) values (?, ?)");
            requete.setString(1, nom);
            requete.setInt(2, idChampionnat);
            requete.executeUpdate();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public String getNom() throws RemoteException {
        return nom;
    }

    @Override
    public void findEquipe(String nom) throws RemoteException {
        findEquipe("nom", nom);
    }

    @Override
    public int getId() throws RemoteException {
        return id;
    }

    @Override
    public void findEquipeById(int idEquipe) throws RemoteException {
        findEquipe("id", idEquipe);
    }

    @Override
    public int getPoints() throws RemoteException {
        return points;
    }

    @Override
    public int getGoalaverage() throws RemoteException {
        return goalaverage;
    }

}
