/*
 * Manages a list of file downloads, each shown as a row on one screen. URLs come from the add
 * dialog or from the data URI of the starting or new intent. Each URL gets an entry in
 * listDownload and a row whose view id is its list index. DownloadOnPool starts an entry or leaves
 * it waiting as QUEUE, based on the download mode and maximum in shared preferences. Each started
 * entry runs a DownloadFile task that writes to its destination file and stops once the status is
 * no longer DOWNLOADING, so pause, cancel and delete only change the status. When a download ends,
 * addDownloadsfromQueue starts waiting entries up to the limit.
 */
package com.david.dlc.fastdownloadmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentelio.R;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Administrador de descargas
 *
 */
public class Main extends Activity {

    /**
     * Status codes kept under the "status" key of each listDownload entry; they are stored boxed
     * as Integer, so the equals(...) checks against these ints match through autoboxing.
     */
    public static final int PREPARING = 1;
    public static final int DOWNLOADING = 2;
    public static final int PAUSED = 3;
    public static final int COMPLETE = 4;
    public static final int CANCELLED = 5;
    public static final int QUEUE = 6;
    public static final int ERROR = 7;

    /**
     * Codes for showMessage only: 8 moves an entry to DOWNLOADING, any other value to QUEUE.
     */
    public static final int MESSAGE_DOWNLOADING = 8;
    public static final int MESSAGE_QUEUE = 9;

    /**
     * Fixed id for the ongoing notification, so each notify call replaces the earlier one instead
     * of adding another.
     */
    public static final int NOTIFICATION_ALERTA_ID = 283;

    private LinearLayout linearDownload;
    private ListDownload listDownload;
    private ListDownloadAdapter listDownloadAdapter;
    private LayoutInflater mInflater;

    /**
     * Cached copies of the preferences read in onCreate, which onResume compares with the stored
     * values to spot changes. DownloadOnPool reads the preferences directly instead, while
     * bufferSize sizes the read buffer of each new DownloadFile.
     */
    private int maxDownloads = 10;
    private int bufferSize = 1024;
    private boolean notifications = true;
    private boolean confirmExit = true;
    private String downloadMode;

    private Button btnFolder, btnAdd, btnClean, btnConfig, btnExit, btnBrowser, btnDo;

    /**
     * Index of the row whose context menu was opened last, taken from the row's view id; -1 until
     * then, so onContextItemSelected does nothing.
     */
    private int indexselected = -1;

    /**
     * Assigned only when the clean dialog is built, and cleanAll is called only from that dialog's
     * OK button.
     */
    private CheckBox ckbCompletedDownloads;
    private CheckBox ckbErroneousDownloads;
    private CheckBox ckbCancelledDownloads;

    /**
     * Stays null until notification() runs; the exit handlers and PolicyRejectListener check for
     * null before cancelAll.
     */
    NotificationManager notificationManager;

    private SharedPreferences preference;

    public int SDK_VERSION = Build.VERSION.SDK_INT;

    /**
     * Whether the privacy policy was accepted; set from the database in policy() and by the two
     * policy listeners.
     */
    boolean policy = false;

    /**
     * Pasa una descarga de cola a pre-descarga solo si no sobrepasa el limite de
     * descargas simultaneas o no hay nada descargando (modo cola), o si se
     * esta reanudando.
     *
     */
    public void DownloadOnPool(int index){
        // getTotalDownloads counts PAUSED entries too, so in simultaneous mode with maximum "10",
        // ten running or paused downloads make 10 < 10 false and a new entry is queued. A PAUSED
        // entry always passes, so resuming never waits in the queue. Below SDK 4 the limit is one
        // active download whatever the mode.
        if(SDK_VERSION < 4){   //Sdk < 1.6
            if ((getTotalDownloads() < 1) || listDownload.get(index).get("status").equals(PAUSED)){
                // showMessage sets the status to DOWNLOADING before the task starts; the task's
                // read loop runs only while that status holds.
                showMessage(index, MESSAGE_DOWNLOADING);
                //Se inicia la descarga del archivo (clase asincrona)
                new DownloadFile().execute(index);
            }
            else{
                // The entry waits as QUEUE until addDownloadsfromQueue picks it up.
                showMessage(index, MESSAGE_QUEUE);
            }

        }else if(SDK_VERSION < 11) {    //sdk >= 1.6 , sdk < 3
            /**
             * Se ejecuta con execute de AsyncTask
             */
            if  ((preference.getString("opt_downloadmode", "simultaneous").equals("simultaneous") && getTotalDownloads() < Integer.parseInt(preference.getString("opt_maximumdownloads", "10")))
                    || (preference.getString("opt_downloadmode", "simultaneous").equals("queue") && getTotalDownloads() < 1)
                    || listDownload.get(index).get("status").equals(PAUSED)){
                showMessage(index, MESSAGE_DOWNLOADING);
                //Se inicia la descarga del archivo (clase asincrona)
                new DownloadFile().execute(index);
            }
            else{
                showMessage(index, MESSAGE_QUEUE);
            }

        }else{      //solo para version sdk >= 3.0
            /**
             * En esta version cada descarga se ejecuta en su propio thread
             */
            if  ((preference.getString("opt_downloadmode", "simultaneous").equals("simultaneous") && getTotalDownloads() < Integer.parseInt(preference.getString("opt_maximumdownloads", "10")))
                    || (preference.getString("opt_downloadmode", "simultaneous").equals("queue") && getTotalDownloads() < 1)
                    || listDownload.get(index).get("status").equals(PAUSED)){
                // From API 11 AsyncTask.execute runs tasks one after another on one thread, so
                // executeOnExecutor with a thread per task lets the allowed downloads run in
                // parallel.
                showMessage(index, MESSAGE_DOWNLOADING);
                //Se inicia la descarga del archivo (clase asincrona)
                new DownloadFile().executeOnExecutor(new ThreadPerTaskExecutor(), index);
            }
            else{
                showMessage(index, MESSAGE_QUEUE);
            }
        }
    }

    /**
     * Permite agregar una nueva descarga
     *
     */
    public void addDownload() {
        // A rejected URL shows a toast and reopens this dialog, so the user stays in it until a
        // valid URL is given or Cancel is pressed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Words.get("adddownload"));
        builder.setMessage("URL:");
        final EditText input = new EditText(this);
        builder.setView(input);
        input.setText("");
        builder.setPositiveButton(Words.get("download"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String url = input.getText().toString().trim();
                // A URL must contain "://" and a dot and none of the three excluded names;
                // download() applies the same filter to intent URLs.
                if(Utils.find(url, "://") && Utils.find(url, "\\.")
                        && ( !Utils.find(url, "youtube") && !Utils.find(url, "youtu\\.be") && !Utils.find(url, "google") )
                        ) {
                    download(url);
                }
                else{
                    Toast.makeText(getApplicationContext(), Words.get("urlincorrect"), Toast.LENGTH_LONG).show();
                    addDownload();
                }
            }
        });
        builder.setNegativeButton(Words.get("cancel"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * Inicia descargas en cola, en este caso las que tienen un status "QUEUE"
     *
     */
    public void addDownloadsfromQueue(){
        // Scans in list order, so older queued entries start first. Each DownloadOnPool call makes
        // an entry DOWNLOADING and raises getTotalDownloads, which stops the scan at the limit:
        // with maximum 3, two active and entries 4 and 5 queued, entry 4 starts and the check for
        // entry 5 sees 3 < 3 and breaks.
        if(listDownload.size() > 0){
            for(int i = 0; i < listDownload.size(); i++){
                if(listDownload.get(i).get("status").equals(QUEUE)){
                    if(preference.getString("opt_downloadmode", "simultaneous").equals("simultaneous")){
                        if(getTotalDownloads() < Integer.parseInt(preference.getString("opt_maximumdownloads", "10"))){
                            DownloadOnPool(i);
                        }
                        else{
                            break;
                        }
                    }
                    else{
                        if(getTotalDownloads() < 1){
                            DownloadOnPool(i);
                        }
                        else{
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancela la descarga seleccionada
     *
     * @param index indice del objeto
     */
    public void cancel(int index){
        // Only the status changes here; a running DownloadFile sees it at its next read and stops,
        // and a queued entry simply never starts.
        listDownload.get(index).put("status", CANCELLED);
        ((ProgressBarText)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_close_btn)).setText(Words.get("cancelled"));
        ((TextView)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_clear_btn)).setText("");
        // The cancelled entry no longer counts in getTotalDownloads, so a queued one can take its
        // slot at once.
        addDownloadsfromQueue();
    }

    /**
     * Quitamos el contenido de la vista del objeto
     *
     * @param index indice del objeto
     */
    public void clean(int index) {
        ((LinearLayout)listDownload.get(index).get("view")).removeAllViews();
    }

    /**
     * Limpiamos las descargas completadas, con error o canceladas, segun lo marcado
     *
     */
    public void cleanAll(){
        // Only the row's child views are removed; the entries stay in listDownload with their
        // status, so row ids keep matching list indexes.
        if(listDownload.size() > 0){
            for(int i = 0; i < listDownload.size(); i++){
                if(listDownload.get(i).get("status").equals(COMPLETE) && ckbCompletedDownloads.isChecked()){
                    ((LinearLayout)listDownload.get(i).get("view")).removeAllViews();
                }
                if(listDownload.get(i).get("status").equals(CANCELLED) && ckbCancelledDownloads.isChecked()){
                    ((LinearLayout)listDownload.get(i).get("view")).removeAllViews();
                }
                if(listDownload.get(i).get("status").equals(ERROR) && ckbErroneousDownloads.isChecked()){
                    ((LinearLayout)listDownload.get(i).get("view")).removeAllViews();
                }
            }
        }
    }

    /**
     * Pone en negro el fondo de todas las descargas de la lista
     */
    public void cleanBackgroundList() {
        // Resets every row before a touched row is highlighted, so only one row shows the
        // highlight.
        if(listDownload.size() > 0){
            for(int i = 0; i < listDownload.size(); i++){
                ((View)listDownload.get(i).get("view")).setBackgroundColor(Color.parseColor("#000000"));
            }
        }
    }

    /**
     * Cancela la descarga seleccionada, borra su archivo y limpia su vista
     *
     * @param index indice del objeto
     */
    public void delete(int index) {
        // Setting CANCELLED makes a running task stop at its next read; then the destination file
        // is removed and the row emptied.
        listDownload.get(index).put("status", CANCELLED);

        new File(listDownload.get(index).get("destination").toString()).delete();

        ((ProgressBarText)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_close_btn)).setText(Words.get("cancelled"));

        ((LinearLayout)listDownload.get(index).get("view")).removeAllViews();

        addDownloadsfromQueue();
    }

    /**
     * Descarga la url recibida en el intent si pasa los filtros
     * para asegurarnos que es una url correcta
     *
     */
    public void download(){
        //descarga de archivo desde navegador
        Uri data = getIntent().getData();
        // Without a data URI on the intent nothing is added.
        if(data != null){
            String url = data.toString();
            if(Utils.find(url, "://") && Utils.find(url, "\\.")
                    && ( !Utils.find(url, "youtube") && !Utils.find(url, "youtu\\.be") && !Utils.find(url, "google") )
                    ) {
                // Same row setup as download(String); the view id is set to the list index so
                // onCreateContextMenu can find the entry from the clicked view.
                final View view = mInflater.inflate(2131427886, null);

                int index = listDownload.addDownload(url, view);
                view.setId(index);

                linearDownload.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Un click muestra el menu contextual del objeto
                        openContextMenu(v);
                    }
                });

                // On press the row turns blue for 600 ms after the other rows are reset; returning
                // false lets the click listener still open the context menu.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction() == MotionEvent.ACTION_DOWN){  // resalta el objeto pulsado
                            cleanBackgroundList();
                            view.setBackgroundColor(Color.parseColor("#1F6D89"));
                            view.postDelayed(new Runnable() {
                                public void run() {
                                    view.setBackgroundColor(Color.parseColor("#000000"));
                                }
                            }, 600);
                        }
                        else if(event.getAction() == MotionEvent.ACTION_UP){
                            view.setBackgroundColor(Color.parseColor("#000000"));
                        }
                        return false;
                    }
                });

                // Registering is needed for openContextMenu in the click listener to show this
                // row's menu.
                registerForContextMenu(view);
                DownloadOnPool(index);
            }
        }
    }

    /**
     * Crea un cuadro de descarga para la url y lo muestra
     * en la activity main dentro de linearDownload
     */
    public void download(String url){
        // Called from the add dialog after its URL check, so no filter is applied here.
        final View view = mInflater.inflate(2131427886, null);

        int index = listDownload.addDownload(url, view);
        view.setId(index);

        linearDownload.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openContextMenu(v);
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){  // resalta el objeto pulsado
                    cleanBackgroundList();
                    view.setBackgroundColor(Color.parseColor("#1F6D89"));
                    view.postDelayed(new Runnable() {
                        public void run() {
                            view.setBackgroundColor(Color.parseColor("#000000"));
                        }
                    }, 600);
                }
                else if(event.getAction() == MotionEvent.ACTION_UP){
                    view.setBackgroundColor(Color.parseColor("#000000"));
                }
                return false;
            }
        });

        registerForContextMenu(view);
        DownloadOnPool(index);
    }

    /**
     * Cantidad total de descargas
     *
     * @return cantidad total de descargas(estados DOWNLOADING Y PAUSED)
     */
    public int getTotalDownloads(){
        // PAUSED entries count as active so a paused download keeps its slot; QUEUE, COMPLETE,
        // CANCELLED and ERROR do not. An empty list gives 0.
        int downloads = 0;
        if(listDownload.size() > 0){
            for(int i = 0; i < listDownload.size(); i++){
                if(listDownload.get(i).get("status").equals(DOWNLOADING) || listDownload.get(i).get("status").equals(PAUSED)){
                    downloads++;
                }
            }
        }
        return downloads;
    }

    /**
     * Indica si hay alguna descarga activa.
     *
     * @return true si hay activa una descarga(status DOWNLOADING o PAUSED), en otro caso
     *          falso.
     */
    public boolean isDownloading(){
        // Returns at the first DOWNLOADING or PAUSED entry; the exit dialog uses it to warn that
        // downloads will be cancelled.
        if(listDownload.size() > 0){
            for(int i = 0; i < listDownload.size(); i++){
                if(listDownload.get(i).get("status").equals(DOWNLOADING)  || listDownload.get(i).get("status").equals(PAUSED)){
                    return true;
                }
            }
        }
        return false;
    }





    /** SE MUESTRA LA NOTIFICACION PERSISTENTE DE LA APP */
    @SuppressLint("NewApi") public void notification(){
        // The PendingIntent reopens Main when the notification is tapped. Below API 21 the older
        // constructor and setLatestEventInfo build it; from 21 Notification.Builder does, and both
        // forms are marked ongoing so the notification stays in place.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, Main.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(Main.this, 0, intent, 0);

        final Notification notification;
        if(SDK_VERSION < 21) {  //sdk < 5.0
            notification = new Notification(R.drawable.selector_emoji_symbols,
                    "Download Manager", System.currentTimeMillis());
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.setLatestEventInfo(getApplicationContext(), "Download Manager", Words.get("running"), pendingIntent);
            notificationManager.notify(NOTIFICATION_ALERTA_ID, notification);
        }
        else{
            Notification.Builder builder = new Notification.Builder(this)
                    .setContentTitle("Download Manager")
                    .setContentText(Words.get("running"))
                    .setSmallIcon(R.drawable.selector_emoji_travel)
                    .setColor(0xffa8a6a9)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    ;
            notification = builder.build();
        }
        notificationManager.notify(NOTIFICATION_ALERTA_ID, notification);
    }

    /** Al pulsar atras se manda la app al fondo */
    @Override
    public void onBackPressed() {
        // Keeps the activity alive, so running download tasks and their rows survive leaving the
        // screen.
        moveTaskToBack(true); //quita pantalla sin destruir la activity
    }

    /**
     * Item ids 1 to 7 are those added in onCreateContextMenu; each runs its action on
     * indexselected, and the non-negative check keeps a call before any menu from touching the
     * list.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
            /**
             * 1=PAUSAR
             */
        if(indexselected >= 0 && item.getItemId() == 1) {
            pause(indexselected);
        }
            /**
             * 2=CANCELAR
             */
        if(indexselected >= 0 && item.getItemId() == 2) {
            cancel(indexselected);
        }
            /**
             * 3=BORRAR
             */
        if(indexselected >= 0 && item.getItemId() == 3) {
            delete(indexselected);
        }
            /**
             * 4=REANUDAR
             */
        if(indexselected >= 0 && item.getItemId() == 4) {
            resume(indexselected);
        }
            /**
             * 5=ABRIR
             */
        if(indexselected >= 0 && item.getItemId() == 5) {
            open(indexselected);
        }
            /**
             * 6=LIMPIAR
             */
        if(indexselected >= 0 && item.getItemId() == 6) {
            clean(indexselected);
        }
            /**
             * 7=REINICIAR
             */
        if(indexselected >= 0 && item.getItemId() == 7) {
            restart(indexselected);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131427889);

        preference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Numbers are stored as strings in the preferences, hence parseInt; a non-numeric value
        // would throw here.
        maxDownloads = Integer.parseInt(preference.getString("opt_maximumdownloads", "10"));
        bufferSize = Integer.parseInt(preference.getString("opt_buffersize", "1024"));
        notifications = preference.getBoolean("opt_notifications", true);
        confirmExit = preference.getBoolean("opt_confirmexit", true);
        downloadMode = preference.getString("opt_downloadmode", "simultaneous");
        mInflater = LayoutInflater.from(this);  //obtenemos el inflater

        btnAdd = (Button)findViewById(R.id_2.search_fragment_holder);
        btnFolder = (Button)findViewById(R.id_2.search_go_btn);
        btnClean = (Button)findViewById(R.id_2.search_holder);
        btnConfig = (Button)findViewById(R.id_2.search_holder_sheet);
        btnExit = (Button)findViewById(R.id_2.search_icon);
        btnBrowser = (Button)findViewById(R.id_2.search_informative_text);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                addDownload();
            }
        });

        // Each time the clean dialog opens it inflates fresh checkboxes and stores them in the
        // fields cleanAll reads, so cleanAll sees the choices of the dialog that called it.
        btnClean.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
                builder.setTitle(Words.get("clean"));
                builder.setMessage(Words.get("cleanthelist"));

                final View view = mInflater.inflate(2131427885, null);

                ckbCancelledDownloads = (CheckBox)view.findViewById(R.id_2.search_edit_frame);
                ckbCancelledDownloads.setText(Words.get("cancelleddownloads"));

                ckbCompletedDownloads = (CheckBox)view.findViewById(R.id_2.search_entry);
                ckbCompletedDownloads.setText(Words.get("completeddownloads"));

                ckbErroneousDownloads = (CheckBox)view.findViewById(R.id_2.search_faq_row_text);
                ckbErroneousDownloads.setText(Words.get("erroneousdownloads"));

                builder.setView(view);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cleanAll();
                    }
                });
                builder.setNegativeButton(Words.get("cancel"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        btnFolder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Main.this, Folder.class));
            }
        });

        btnConfig.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Main.this, Options.class));
            }
        });

        btnBrowser.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Main.this, Browser.class));
            }
        });

        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With confirmExit off the app closes at once; either way the notifications are
                // removed before finish().
                if(confirmExit){
                    AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
                    builder.setTitle(Words.get("exit"));
                    if(isDownloading()){
                        builder.setMessage(Words.get("alldownloadswillbecancelled") + ". " + Words.get("doyouwantcloseapp"));
                    }
                    else{
                        builder.setMessage(Words.get("doyouwantcloseapp"));
                    }
                    builder.setPositiveButton(Words.get("yes"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(notificationManager != null){
                                notificationManager.cancelAll();
                            }
                            finish();
                        }
                    });
                    builder.setNegativeButton(Words.get("no"), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                }
                else{
                    if(notificationManager != null){
                        notificationManager.cancelAll();
                    }
                    finish();
                }
            }
        });

        // linearDownload and listDownload must exist before download() below, which adds a row for
        // a URL carried by the starting intent.
        linearDownload = (LinearLayout)findViewById(R.id_2.search_input);

        // Inicializar lista de descargas
        listDownload = new ListDownload(this);

        if(preference.getBoolean("opt_notifications", true)){
            notification();
        }

        download();

        // policy() runs last so its dialog shows over the list; answering no finishes the
        // activity.
        policy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The row's view id is its index in listDownload, set when the row was created.
        indexselected = v.getId();
        menu.setHeaderTitle(listDownload.get(indexselected).get("name").toString());

        // Items depend on the status: DOWNLOADING offers pause, PAUSED resume, COMPLETE open and
        // clean, CANCELLED or ERROR restart, QUEUE only cancel and delete; the ids match
        // onContextItemSelected.
        if(listDownload.get(indexselected).get("status").equals(DOWNLOADING)){
            menu.add(0, 1, 0, Words.get("pause"));
            menu.add(0, 2, 0, Words.get("cancel"));
            menu.add(0, 3, 0, Words.get("delete"));
        }
        if(listDownload.get(indexselected).get("status").equals(PAUSED)){
            menu.add(0, 4, 0, Words.get("resume"));
            menu.add(0, 2, 0, Words.get("cancel"));
            menu.add(0, 3, 0, Words.get("delete"));
        }
        if(listDownload.get(indexselected).get("status").equals(COMPLETE)){
            menu.add(0, 5, 0, Words.get("open"));
            menu.add(0, 6, 0, Words.get("clean"));
        }
        if(listDownload.get(indexselected).get("status").equals(CANCELLED) || listDownload.get(indexselected).get("status").equals(ERROR)){
            menu.add(0, 7, 0, Words.get("restart"));
            menu.add(0, 3, 0, Words.get("delete"));
        }
        if(listDownload.get(indexselected).get("status").equals(QUEUE)){
            menu.add(0, 2, 0, Words.get("cancel"));
            menu.add(0, 3, 0, Words.get("delete"));
        }
    }

    /** Descarga la url recibida en el nuevo intent */
    @Override
    public void onNewIntent(Intent intent) {
        // setIntent must come first because download() reads the URL from getIntent(); without it
        // the first intent's URL would be added again.
        setIntent(intent);
        download();
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        // Acts only when some option differs from its cached copy. Example: raising the maximum
        // from 2 to 5 with two running and three queued lets addDownloadsfromQueue start all
        // three, as the count goes 2, 3, 4 against 5.
        if(maxDownloads != Integer.parseInt(preference.getString("opt_maximumdownloads", "10"))
                || bufferSize != Integer.parseInt(preference.getString("opt_buffersize", "1024"))
                || notifications != preference.getBoolean("opt_notifications", true)
                || confirmExit != preference.getBoolean("opt_confirmexit", true)
                || !preference.getString("opt_downloadmode", "simultaneous").equals(downloadMode)){

            bufferSize = Integer.parseInt(preference.getString("opt_buffersize", "1024"));
            confirmExit = preference.getBoolean("opt_confirmexit", true);

            // The notification is shown or removed only when that option itself changed.
            if(notifications != preference.getBoolean("opt_notifications", true)){
                if(preference.getBoolean("opt_notifications", true)){
                    notification();
                }
                else{
                    notificationManager.cancelAll();
                }
                notifications = preference.getBoolean("opt_notifications", true);
            }

            if(maxDownloads != Integer.parseInt(preference.getString("opt_maximumdownloads", "10"))
                    || !preference.getString("opt_downloadmode", "simultaneous").equals(downloadMode)){
                downloadMode = preference.getString("opt_downloadmode", "simultaneous");
                maxDownloads = Integer.parseInt(preference.getString("opt_maximumdownloads", "10"));
                addDownloadsfromQueue();
            }
        }
        super.onResume();
    }

    public void open(int index) {
        // Any exception, including no app able to handle the type, is ignored and nothing opens.
        try{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String ext = Uri.fromFile(new File(listDownload.get(index).get("destination").toString())).toString();
            ext = MimeTypeMap.getFileExtensionFromUrl(ext);

            File file = new File(listDownload.get(index).get("destination").toString());

            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            if (type == null) type = "*/*";
            intent.setDataAndType(Uri.fromFile(file), type);
            startActivity(intent);
        }
        catch(Exception e){
        }
    }

    public void pause(int index) {
        // The running task ends at its next read; onPostExecute then shows the paused state, and
        // downloaded keeps the byte count used for the Range request on resume.
        listDownload.get(index).put("status", PAUSED);
    }

    /**
     * Uso de la base de datos para leer el String guardado
     * en la base de datos sobre las politicas privadas
     *
     */
    public void policy() {
        // Reads row idconfig '1' of the config table through DBApp; its second column holds "true"
        // once accepted. With no row the flag stays false and the dialog is shown.
        String policy_target = "";
        DBApp ads = new DBApp(this, "fastdownloadmanager", null, 1);
        SQLiteDatabase db = ads.getWritableDatabase();
        Cursor query_policy = db.rawQuery(" SELECT * FROM config WHERE idconfig='1'", null);

        /*
         * leemos si la politica fue aceptada ("true") o no
         */
        boolean resul = query_policy.moveToFirst();
        if (resul) {
            policy_target = query_policy.getString(1);
            if(policy_target.equals("true"))
                this.policy = true;
            else
                this.policy = false;
        }

        if(!this.policy){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(Words.get("privacypolicy"));
            builder.setMessage(Words.get("acceptprivacypolicy"));
            // Both listeners get the open database and close it when pressed; the accept listener
            // also writes "true" back.
            builder.setPositiveButton(Words.get("yes"), new PolicyAcceptListener(this, db));
            builder.setNegativeButton(Words.get("no"), new PolicyRejectListener(this, db));
            builder.show();
        }
    }

    public void restart(int index){
        // Resetting downloaded to 0 and deleting the file makes the next task fetch the whole file
        // without a Range header. The status here is CANCELLED or ERROR, not PAUSED, so the entry
        // is subject to the limit and may be queued.
        listDownload.get(index).put("downloaded", 0);
        new File(listDownload.get(index).get("destination").toString()).delete();
        DownloadOnPool(index);
    }

    public void resume(int index) {
        // Works because the entry is still PAUSED, which DownloadOnPool lets through without the
        // limit; downloaded is kept, so the new task continues with a Range request.
        DownloadOnPool(index);
    }

    /**
     * Marca el objeto como en descarga o en cola y actualiza su vista
     *
     * @param index Indice del objeto a poner en pre-desgarga
     * @param code Codigo MESSAGE_DOWNLOADING '8' y MESSAGE_QUEUE '9' para ejecutar uno de los 2.
     */
    public void showMessage(int index, int code){
        // A queued row gets its button disabled so a waiting entry cannot be toggled; the
        // downloading branch enables it again for pausing.
        if(code == MESSAGE_DOWNLOADING){
            listDownload.get(index).put("status", DOWNLOADING);
            ((TextView)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_clear_btn)).setText(Words.get("preparing") + "...");
            ((ProgressBarText)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_close_btn)).setText("");
            ((ImageButton)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_filter)).setImageResource(R.drawable.selector_media_next);
            ((ImageButton)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_filter)).setEnabled(true);
        }
        else{
            listDownload.get(index).put("status", QUEUE);
            ((TextView)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_clear_btn)).setText(Words.get("waitinginqueue"));
            ((ProgressBarText)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_close_btn)).setText("");
            ((ImageButton)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_filter)).setImageResource(R.drawable.selector_media_prev);
            ((ImageButton)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_filter)).setEnabled(false);
        }
    }

    /**
     * Clase Asynctask para descargar el archivo
     *
     */
    private class DownloadFile extends AsyncTask<Integer, Integer, Void> {
        /**
         * progress is the last published percent; downloaded is a long so downloaded * 100 stays
         * in long range on large files.
         */
        int length, progress = 0;
        long downloaded;
        String url;
        ImageButton btnPause;
        ProgressBarText prtDownload;
        TextView txtInfo, txtSize;
        int index;

        @Override
        protected Void doInBackground(Integer... arg0) {
            try{
                // Buffer de lectura
                byte data[] = new byte[bufferSize];

                index = arg0[0];
                prtDownload = ((ProgressBarText)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_close_btn));
                txtInfo = ((TextView)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_clear_btn));
                txtSize = ((TextView)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_container));
                // The stored value may be an Integer 0 from restart or a Long from the read loop,
                // so it is parsed through toString to accept both.
                downloaded = Long.valueOf(listDownload.get(index).get("downloaded").toString());

                // Boton pausar descarga
                btnPause = (ImageButton)((View)listDownload.get(index).get("view")).findViewById(R.id_2.search_filter);
                // The row button acts by status: pause while downloading, resume when paused, open
                // when complete, restart after cancel or error; QUEUE and PREPARING do nothing.
                btnPause.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        switch((Integer)listDownload.get(index).get("status")){
                            case DOWNLOADING: {
                                    pause(index);
                                break;
                            }

                            case PAUSED: {
                                resume(index);
                                break;
                            }

                            case COMPLETE: {
                                open(index);
                                break;
                            }

                            case CANCELLED: {
                                restart(index);
                                break;
                            }

                            case ERROR: {
                                restart(index);
                                break;
                            }
                        }
                    }
                });

                // Obtenemos la url del objeto
                url = listDownload.get(index).get("url").toString();

                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setInstanceFollowRedirects(true);
                conn.addRequestProperty("User-Agent", "Mozilla/5.0 (Linux; U; Android 2.3.3; en-gb; Nexus S Build/GRI20) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1");

                // A fresh download records Last-Modified and the full length so a later resume can
                // send If-Range and compute percentages.
                if(downloaded == 0){
                    conn.connect();
                    /**
                     * Obtener la ultima fecha de modificacion del archivo en internet
                     */
                    listDownload.get(index).put("modified", conn.getHeaderField("Last-Modified"));
                    // Obtenemos el tamaño del archivo
                    length = conn.getContentLength();
                    listDownload.get(index).put("length", length);
                }
                else{
                    // Se continua desde lo ya descargado, usando la fecha de modificacion
                    // guardada en listDownload para saber si el archivo cambio
                    // despues de la pausa.
                    conn.setRequestProperty("Range", "bytes=" + downloaded + "-");
                    // If the server file changed, If-Range makes the server send the whole file,
                    // and the write then starts over from the beginning.
                    conn.setRequestProperty("If-Range", listDownload.get(index).get("modified").toString());
                    conn.connect();
                    // Se obtiene el tamaño de todo el archivo guardado en listDownload
                    length = (Integer)listDownload.get(index).get("length");
                    // A 200 instead of 206 means the whole file is coming, so the count restarts
                    // at 0 and the new length is stored; for example, paused at 5000 bytes,
                    // downloaded becomes 0 and the file is emptied below.
                    if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
                        downloaded = 0;
                        listDownload.get(index).put("modified", conn.getHeaderField("Last-Modified"));
                        length = conn.getContentLength();
                        listDownload.get(index).put("length", length);
                    }
                }

                // Se verifica si la conexion es valida
                // Cualquier codigo HTTP que no sea 2XX se toma como error.
                if ((conn.getResponseCode() / 100) != 2) {
                    listDownload.get(index).put("status", ERROR);
                }

                // Se verifica si el tamaño del archivo es correcto
                if (conn.getContentLength() < 1) {
                    listDownload.get(index).put("status", ERROR);
                }

                // Decidiendo donde guardar el archivo
                RandomAccessFile output = new RandomAccessFile(listDownload.get(index).get("destination").toString(), "rw");
                // setLength cuts off anything past the resume point and seek puts writing there;
                // with downloaded 0 the file is emptied.
                output.setLength(downloaded);
                output.seek(downloaded);

                // Leemos el contenido y lo escribimos en el archivo
                InputStream input = conn.getInputStream();

                int i;
                // The read happens before the status check, so when the status changes the last
                // chunk is dropped uncounted, keeping downloaded equal to the bytes in the file.
                while ((i = input.read(data)) != -1 && listDownload.get(index).get("status").equals(DOWNLOADING)) {
                    downloaded += i;
                    // Percent of the whole file: 50000 of 200000 bytes gives 5000000 / 200000 =
                    // 25.
                    progress = (int)((downloaded * 100) / length);
                    publishProgress(progress);
                    output.write(data, 0, i);

                    // Saved after each chunk so a later resume knows where to continue.
                    listDownload.get(index).put("downloaded", downloaded);
                }
                // Only reaching 100 percent marks COMPLETE; when the loop stops on a pause or
                // cancel, the status set by that action stays.
                if(progress == 100){
                    output.close();
                    input.close();
                    listDownload.get(index).put("status", COMPLETE);      //--> cambiara a 4
                }
            }
            catch (Exception e) {
                // Any exception, from a bad URL to a write failure, leaves the entry in ERROR for
                // onPostExecute to report.
                listDownload.get(index).put("status", ERROR);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread; the status chooses the view update, and only COMPLETE,
            // CANCELLED and ERROR pass the slot on to the queue.
            if(listDownload.get(index).get("status").equals(COMPLETE)){
                prtDownload.setText(Words.get("completed"));
                txtInfo.setText("100% [" + Utils.convertBytes(downloaded) + "]");
                btnPause.setImageResource(R.drawable.selector_gif_favorites);
                addDownloadsfromQueue();
            }
            if(listDownload.get(index).get("status").equals(PAUSED)){
                prtDownload.setText(Words.get("paused"));
                txtInfo.setText(progress + "% [" + Utils.convertBytes(downloaded) + "]");
                btnPause.setImageResource(R.drawable.selector_media_prev);
            }
            if(listDownload.get(index).get("status").equals(CANCELLED)){
                prtDownload.setText(Words.get("cancelled"));
                txtInfo.setText("");
                btnPause.setImageResource(R.drawable.selector_media_prev);
                addDownloadsfromQueue();
            }
            if(listDownload.get(index).get("status").equals(ERROR)){
                Log.d(this.getClass().getSimpleName(), "--------------- ERROR");
                txtInfo.setText(Words.get("cannotdownload"));
                btnPause.setImageResource(R.drawable.selector_media_prev);
                addDownloadsfromQueue();
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread with each published percent; txtSize shows the whole file
            // length.
            prtDownload.setProgress(progress[0]);
            prtDownload.setText(progress[0] + "%");
            txtInfo.setText(progress[0] + "% [" + Utils.convertBytes(downloaded) + "]");
            txtSize.setText(Utils.convertBytes(length));
        }
    }

    /**
     * Ejecuta cada tarea en un thread nuevo
     *
     */
    class ThreadPerTaskExecutor implements Executor {
        /**
         * Each call starts a new Thread, so how many downloads run together is bounded only by the
         * checks in DownloadOnPool.
         */
        public void execute(Runnable r) {
            new Thread(r).start();
        }
    }

}
