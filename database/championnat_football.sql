-- Base du gestionnaire de championnats, pour psql en superutilisateur postgres.
-- Relancable : elle supprime puis recree le role, la base, le schema et les tables.
DROP DATABASE IF EXISTS championnat_football WITH (FORCE);
DROP ROLE IF EXISTS championnat;
CREATE ROLE championnat LOGIN PASSWORD 'championnat';
CREATE DATABASE championnat_football OWNER championnat;

\connect championnat_football
SET ROLE championnat;
CREATE SCHEMA championnat_football;
SET search_path TO championnat_football;

CREATE TABLE championnat (
    id serial PRIMARY KEY,
    nom varchar(100) NOT NULL
);

CREATE TABLE equipe (
    id serial PRIMARY KEY,
    nom varchar(100) NOT NULL,
    points integer NOT NULL DEFAULT 0,
    goalaverage integer NOT NULL DEFAULT 0,
    id_championnat integer NOT NULL REFERENCES championnat (id)
);

CREATE TABLE match (
    id serial PRIMARY KEY,
    id_domicile integer NOT NULL REFERENCES equipe (id),
    id_visiteur integer NOT NULL REFERENCES equipe (id),
    score_domicile integer NOT NULL,
    score_visiteur integer NOT NULL,
    id_championnat integer NOT NULL REFERENCES championnat (id)
);

CREATE TABLE utilisateur (
    login varchar(50) PRIMARY KEY,
    password varchar(50) NOT NULL
);

INSERT INTO utilisateur (login, password) VALUES ('admin', 'admin');
