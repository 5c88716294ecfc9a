/*
 * Sends fixed configuration commands by SMS to the phone number typed into one text field, one
 * command per button. onCreate binds eight buttons and two text fields, then gives each button a
 * listener that calls its own sender method. Every sender reads the destination from Watch at
 * click time, builds a string of the form "pw,123456,<command>,<args>#" and hands it to the
 * default SmsManager. A long toast reports whether the hand-off threw.
 */
package eu.telvatro.www.t_watchsetting;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity {

    /**
     * These fields are assigned in onCreate and read by the sender methods, which are reached only
     * through listeners set there, so they are never read unbound.
     */
    Button TIM, Voda, Tre, Wind, Poste, Inverno, Estate, Admin;
    /**
     * Watch supplies the destination for every message; admin is read only by sendSMSMessageadmin,
     * as the value after "center,".
     */
    EditText Watch, admin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before findViewById, or each lookup below returns null and
        // the setOnClickListener calls throw.
        setContentView(R.layout.activity_main);

        // Each cast assumes the id refers to a Button in activity_main; another widget type would
        // throw ClassCastException here.
        TIM = (Button) findViewById(R.id.buttonTIM);
        Voda = (Button) findViewById(R.id.buttonVODA);
        Tre = (Button) findViewById(R.id.button3);
        Wind = (Button) findViewById(R.id.buttonWIND);
        Poste = (Button) findViewById(R.id.buttonPOSTE);
        Inverno = (Button) findViewById(R.id.buttoninver);
        Estate = (Button) findViewById(R.id.buttonesta);
        Admin = (Button) findViewById(R.id.buttonAdmin);

        Watch = (EditText) findViewById(R.id.editTextwatch);
        admin = (EditText) findViewById(R.id.editTextadmin);

        //Listeners
        TIM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessagetim();
            }
        });

        Tre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessagetre();
            }
        });

        Poste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessageposte();
            }
        });

        Wind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessagewind();
            }
        });

        Voda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessagevoda();
            }
        });

        Inverno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessageinverno();
            }
        });

        Estate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessageestate();
            }
        });

        // Only this button sends text taken from user input besides the destination number.
        Admin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSMSMessageadmin();
            }
        });
    }


    //######################################### APN #########################################################
protected void sendSMSMessagetim() {
        Log.i("Send SMS", "");
        // The number is read on each click, so editing the field redirects later messages. It is
        // neither trimmed nor checked, and an empty field makes sendTextMessage throw, which the
        // catch turns into the failure toast.
        String phoneNo = Watch.getText().toString();
        // Every command shares the "pw,123456," prefix and the closing "#". Among the five apn
        // senders only the host name between them differs.
        String message = "pw,123456,apn,ibox.tim.it#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            // Both PendingIntents are null, so no sent or delivery report comes back. A text this
            // short fits in a single SMS part.
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            // Success here only means the call returned without an exception, not that the message
            // left the phone or arrived.
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any exception lands here and nothing is retried, including the
            // IllegalArgumentException for an empty destination.
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    protected void sendSMSMessagevoda() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        // Same flow as sendSMSMessagetim; only the apn value differs.
        String message = "pw,123456,apn,mobile.vodafone.it#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    protected void sendSMSMessagetre() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        String message = "pw,123456,apn,tre.it#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


protected void sendSMSMessageposte() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        String message = "pw,123456,apn,wap.postemobile.it#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    protected void sendSMSMessagewind() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        String message = "pw,123456,apn,internet.wind#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    //############################################ Setta LZ  #######################################################
    protected void sendSMSMessageinverno() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        // The lz command with arguments 1,1; sendSMSMessageestate sends the same command with 1,2,
        // so the two buttons differ only in the last argument.
        String message = "pw,123456,lz,1,1#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    protected void sendSMSMessageestate() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        String message = "pw,123456,lz,1,2#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    protected void sendSMSMessageadmin() {
        Log.i("Send SMS", "");
        String phoneNo = Watch.getText().toString();
        // Concatenation calls the Editable's toString, so typed text goes in verbatim: typing 555
        // gives "pw,123456,center,555#". An empty field still sends "pw,123456,center,#", and a
        // comma or '#' typed by the user is not escaped.
        String message = "pw,123456,center,"+admin.getText()+"#";

        try {
            SmsManager smsManager = SmsManager.getDefault();
            // The destination is still the Watch field; the admin field only supplies the payload.
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            Toast.makeText(getApplicationContext(), "SMS Inviato", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "SMS non inviato, riprova.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

}
