/*
 * Starts the RMI registry on the default port inside this JVM and binds one instance of each
 * remote class under a fixed name. The three Equipe instances are separate objects, so a lookup
 * through one name never changes another's fields. connecter is the common way every remote method
 * opens its database connection.
 */
package metier;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.sql.Connection;

import database.Database;

/**
 * Serveur RMI : crée le registre sur le port 1099 et y enregistre les objets distants du client.
 */
public class Serveur {

    public static void main(String[] args) throws RemoteException, MalformedURLException {
        LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
        Naming.rebind("ClientConnexion", new Client());
        Naming.rebind("Championnat", new Championnat());
        Naming.rebind("ListeChampionnat", new ListeChampionnat());
        Naming.rebind("ListeMatch", new ListeMatch());
        Naming.rebind("NouveauMatch", new Match());
        Naming.rebind("EquipeDomicile", new Equipe());
        Naming.rebind("EquipeVisiteur", new Equipe());
        Naming.rebind("NouvelleEquipe", new Equipe());
        System.out.println("Serveur pret sur le port 1099");
    }

    // ouvre la connexion de db; sans base, l'erreur part vers le client comme une RemoteException
    static Connection connecter(Database db) throws RemoteException {
        Connection connexion = db.createConnection();
        // A null connection becomes a RemoteException here, so callers never run a query on null
        // and the client sees the failure.
        if (connexion == null)
            throw new RemoteException("Connexion à la base impossible");
        return connexion;
    }

}
