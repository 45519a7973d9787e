/*
 * Saves an object as Base64-encoded JSON in a file under external storage's Android/data
 * directory, reads one flag back from that file, and deletes the file. All three methods build the
 * same path, so a read finds only what an earlier write stored. readFileSD expects the JSON to
 * hold data, then coupon, then a string vip_disabled. Results are kept in fields, so a failed read
 * returns whatever vip_disabled held from an earlier read, or null.
 */
package by.vallenex.maxline.net.response.bet;

import android.os.Environment;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class WorkWithFile {

    final String FILENAME = "couponObj";
    final String DIR_SD = "by.vallenex.maxline";
    final String FILENAME_SD = "couponObject";
    /**
     * readFileSD uses it as its line buffer and leaves it null after reading; the local str in
     * writeToFile hides it.
     */
    String str = "";
    byte[] dataBase64;

    /**
     * Last value found by readFileSD, kept across calls.
     */
    String vip_disabled;

    /**
     * Does nothing when external storage isn't mounted. Otherwise it writes data as Gson JSON,
     * turned into UTF-8 bytes and then encoded with Base64.DEFAULT, which splits the output into
     * lines.
     */
    public void writeToFile(Object data) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // Путь к каталогу на SD
        File sdPath = Environment.getExternalStorageDirectory();
        // добавляем свой каталог к пути
        sdPath = new File(sdPath.getAbsolutePath() + "/Android/data/" + DIR_SD);
        // создаем каталог
        sdPath.mkdirs();
        // формируем объект File, который содержит путь к файлу
        File sdFile = new File(sdPath, FILENAME_SD);
        Gson gson = new Gson();


        try {
            // преабразовываем в строку

            String str = gson.toJson(data);

            byte[] dataByte = str.getBytes("UTF-8");

            String strBase64 = Base64.encodeToString(dataByte, Base64.DEFAULT);

            // false opens the file for overwriting, so each call replaces the previous contents.
            BufferedWriter bw = new BufferedWriter(new FileWriter(sdFile,
                    false));

            try {
                // записываем закодированную строку в файл
                bw.write(strBase64);
            } finally {
                bw.close();
            }

        } catch (IOException e) {
            // I/O errors are only printed, so the caller gets no signal that the write failed.
            e.printStackTrace();
        }
    }

    public String readFileSD() {
        // проверяем доступность SD (результат не используется)
        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        // получаем путь к SD
        File sdPath = Environment.getExternalStorageDirectory();
        // добавляем свой каталог к пути
        sdPath = new File(sdPath.getAbsolutePath() + "/Android/data/" + DIR_SD);
        // формируем объект File, который содержит путь к файлу
        File sdFile = new File(sdPath, FILENAME_SD);
        StringBuilder sb = new StringBuilder();

        try {

            // открываем поток для чтения
            BufferedReader br = new BufferedReader(new FileReader(sdFile));

            try {
                // читаем содержимое
                while ((str = br.readLine()) != null) {
                    sb.append(str);
                }
            } finally {
                br.close();
            }

            // The lines were joined without separators, which drops the line breaks that
            // Base64.DEFAULT added and leaves one continuous string to decode.
            dataBase64 = Base64.decode(sb.toString(),
                    Base64.DEFAULT);

            String s = new String(dataBase64, "UTF-8");

            JSONParser parser = new JSONParser();

            JSONObject json = (JSONObject) parser.parse(s);

            JSONObject data = (JSONObject) json.get("data");

            JSONObject coupon = (JSONObject) data.get("coupon");

            vip_disabled = (String) coupon.get("vip_disabled");


        } catch (FileNotFoundException e) {
            // A missing file, a read error or bad JSON is only printed, and the method then
            // returns the field's current value.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return vip_disabled;
    }

    public void deleteFile() {
        File file;
        File deleteFile;

        // Same path as the other two methods, built without checking the storage state.
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + DIR_SD);

        deleteFile = new File(file, FILENAME_SD);
        deleteFile.delete();
        // If the plain delete left the file in place, retries through its canonical path, which
        // resolves symbolic links.
        if (deleteFile.exists()) {
            try {
                deleteFile.getCanonicalFile().delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
