/*
 * Remote championship object: createChampionnat inserts a name only after findChampionnatIdByName
 * finds none. findChampionnat loads the id and name, and getListeEquipes then reads that id to
 * list the teams in id order. Every method opens its own connection through Serveur.connecter and
 * closes it with try-with-resources. The id and nom fields are state shared by every caller of the
 * one instance the server binds. A caller must therefore call findChampionnat before getId or
 * getListeEquipes, and another caller's lookup in between replaces them.
 */
package metier;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import presentation.ChampionnatInterface;

/**
 * classe Championnat : un championnat, chargé par son nom, et ses équipes.
 */
public class Championnat extends UnicastRemoteObject implements ChampionnatInterface
{
    /**
     * Zero means no championship was found; every lookup resets it to zero before querying.
     */
    private int id;
    private String nom;

    public Championnat() throws RemoteException
    {
    }

    public Championnat(String nom) throws RemoteException
    {
        this.nom = nom;
    }

    //insert un championnat; faux si un championnat porte déjà ce nom
    @Override
    public boolean createChampionnat(String nom) throws RemoteException {
        // The lookup sets this.id as a side effect, so after a successful insert id is still 0 and
        // callers must run findChampionnat to get the new row's id.
        findChampionnatIdByName(nom);
        if (this.id != 0)
            return false;
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            PreparedStatement requete = connexion.prepareStatement("INSERT into championnat (nom) values (?)");
            requete.setString(1, nom);
            requete.executeUpdate();
            return true;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getNom() throws RemoteException {
        return nom;
    }

    // charge l'id du championnat; un championnat absent laisse l'id à 0
    @Override
    public void findChampionnatIdByName(String nom) throws RemoteException {
        this.id = 0;
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            PreparedStatement requete = connexion.prepareStatement("SELECT id from championnat where nom = ?");
            requete.setString(1, nom);
            ResultSet res = requete.executeQuery();
            if (res.next())
                this.id = res.getInt("id");
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getId() throws RemoteException {
        return id;
    }

    @Override
    public void findChampionnat(String nom) throws RemoteException {
        findChampionnatIdByName(nom);
        // A missing championship sets nom to null, so getNom tells found from not found just as
        // getId returning 0 does.
        this.nom = (this.id == 0) ? null : nom;
    }

    // les équipes du championnat chargé par findChampionnat
    @Override
    public ArrayList<Equipe> getListeEquipes() throws RemoteException {
        ArrayList<Equipe> equipes = new ArrayList<Equipe>();
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            PreparedStatement requete = connexion.prepareStatement("SELECT * from equipe where id_championnat = ? order by id");
            // On a database error the method still returns the teams read so far, possibly none.
            requete.setInt(1, this.id);
            ResultSet res = requete.executeQuery();
            while (res.next())
                equipes.add(new Equipe(res));
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return equipes;
    }

}
