/*
 * Remote login check: connection sets connecte to whether the utilisateur table holds a row
 * matching both login and password, and isConnecte reports it. The two calls must be made in that
 * order on the one shared instance the server binds.
 */
package metier;

import database.Database;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import presentation.ClientInterface;

/**
 * classe Client : vérifie un couple identifiant / mot de passe dans la table utilisateur.
 */
public class Client extends UnicastRemoteObject implements ClientInterface
{
    private boolean connecte;

    public Client() throws RemoteException
    {
    }

    @Override
    public void connection(String log, String pwd) throws RemoteException {
        // Reset first so a failed query reports not connected rather than an earlier success.
        this.connecte = false;
        try (Connection connexion = Serveur.connecter(new Database()))
        {
            PreparedStatement requete = connexion.prepareStatement("SELECT login from utilisateur where login = ? and password = ?");
            requete.setString(1, log);
            requete.setString(2, pwd);
            this.connecte = requete.executeQuery().next();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnecte() throws RemoteException {
        return connecte;
    }

}
