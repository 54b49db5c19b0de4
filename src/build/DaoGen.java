/*
 * Describes three tables as a greenDAO schema, each with its columns and a Long primary key, and
 * runs the generator into the directory named by the first argument after creating that directory.
 */
import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

import java.io.File;

/**
 * Build step: writes greenDAO's DAOs, DaoMaster and DaoSession for the tables in
 * com.brarovia.newyunketang.local.table, whose entity classes are written by hand.
 */
public class DaoGen {
    public static void main(String[] args) throws Exception {
        // Version 1 becomes DaoMaster's schema version; greenDAO's DevOpenHelper, which
        // YKTApplication opens, drops and recreates every table when this number rises.
        Schema schema = new Schema(1, "com.brarovia.newyunketang.local.table");
        Entity user = table(schema, "UserInfo");
        user.addLongProperty("uid").primaryKey();
        user.addStringProperty("uname");
        user.addStringProperty("userface");
        user.addStringProperty("oauth_token");
        user.addStringProperty("oauth_token_secret");
        user.addLongProperty("aboutSchoolId");
        user.addLongProperty("time");
        Entity school = table(schema, "AboutSchoolInfo");
        school.addLongProperty("id").primaryKey();
        school.addStringProperty("agency_name");
        Entity vip = table(schema, "VIPDetailInfo");
        vip.addLongProperty("uid").primaryKey();
        vip.addLongProperty("stime").notNull();
        vip.addLongProperty("etime").notNull();
        // Run without an argument, this line throws ArrayIndexOutOfBoundsException before anything
        // is written.
        new File(args[0]).mkdirs();
        new DaoGenerator().generateAll(schema, args[0]);
    }

    private static Entity table(Schema schema, String name) {
        Entity entity = schema.addEntity(name);
        // The generated DAOs expect the hand-written classes to have a field, getter and setter
        // for each property added above.
        entity.setSkipGeneration(true);
        entity.setConstructors(false);
        return entity;
    }
}
