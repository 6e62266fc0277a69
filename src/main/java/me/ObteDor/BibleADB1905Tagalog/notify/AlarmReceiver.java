/*
 * Posts a daily Bible verse notification when a broadcast with the display-notification action
 * arrives. Each receiver object picks one verse at random from a fixed static array when it is
 * constructed, and onReceive turns that verse into the notification text, the share text and the
 * extras for the verse screen. The static Random and the verse array are shared by every instance,
 * while the chosen verse lives in instance fields. On Android 8.0 and later the notification
 * channel is created inside onReceive before the notification is posted, and the builder is bound
 * to that same channel id. The notification offers two actions: a system share chooser with the
 * verse text, and opening NotifyVerseActivity on top of its declared parent activities.
 */
package me.ObteDor.BibleADB1905Tagalog.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import java.util.Random;

import me.ObteDor.BibleADB1905Tagalog.NotifyVerseActivity;
import me.ObteDor.BibleADB1905Tagalog.R;

/**
 * Holds no state between broadcasts apart from its statics; what a notification shows depends only
 * on the verse fixed when this object was created.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Log tag taken from the class's simple name, so it follows the class if it is renamed.
     */
    final String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * One Random shared by all instances and created when the class loads, so successive receivers
     * draw from a single sequence instead of each seeding its own.
     */
    public static Random generador = new Random();

    /**
     * Pool of verses to choose from. Each entry is the verse text, sometimes spread over several
     * lines, followed by a newline, a book-chapter-verse reference and a final newline, so the
     * reference always shows on its own line under the text. Adding an entry needs no other
     * change, because the index is drawn from verses.length.
     */
    public static String[] verses = {"Sapagka't ang aking mga pagiisip ay hindi ninyo mga pagiisip, o ang inyo mang mga lakad ay aking mga lakad, sabi ng Panginoon. , Sapagka't kung paanong ang langit ay lalong mataas kay sa lupa, gayon ang aking mga lakad ay lalong mataas kay sa inyong mga lakad, at ang aking mga pagiisip kay sa inyong mga pagiisip.\n" +
            "Isaias 55:8-9.\n", "Hindi ba kita inutusan? Ikaw ay magpakalakas at magpakatapang na mabuti; huwag kang matakot, ni manglupaypay: sapagka't ang Panginoon mong Dios ay sumasa iyo saan ka man pumaroon.\n" +
            "Josue 1:9.\n", "At ang mga salitang ito, na aking iniuutos sa iyo sa araw na ito, ay sasa iyong puso;\n" +
            "At iyong ituturo ng buong sikap sa iyong mga anak, at iyong sasalitain tungkol sa kanila pagka ikaw ay nakaupo sa iyong bahay, at pagka ikaw ay lumakad sa daan, at pagka ikaw ay nahihiga at pagka ikaw ay bumabangon.\n" +
            "Deuteronomio 6:6-7.\n", "Oh Panginoon, ikaw ay aking Dios; aking ibubunyi ka, aking pupurihin ang iyong pangalan; sapagka't ikaw ay gumawa ng kagilagilalas na bagay, sa makatuwid baga'y ang iyong binalak noong una, sa pagtatapat at katotohanan.\n" +
            "Isaias 25:1.\n", "Siyasatin mo ako, Oh Dios, at alamin mo ang aking puso; subukin mo ako, at alamin mo ang aking mga pagiisip: At tingnan mo kung may anomang lakad ng kasamaan sa akin, at patnubayan mo ako sa daang walang hanggan.\n" +
            "Awit 139:23-24.\n", "Purihin nawa ang Dios at Ama ng ating Panginoong Jesucristo, ang Ama ng mga kaawaan at Dios ng buong kaaliwan; Na siyang umaaliw sa atin sa lahat ng kapighatian, upang ating maaliw ang nangasa anomang kapighatian, sa pamamagitan ng pagaliw na inialiw din sa atin ng Dios.\n" +
            "2 Corinto 1:3-4.\n", "Na siyang sa atin ay nagligtas, at sa atin ay tumawag ng isang banal na pagtawag, hindi ayon sa ating mga gawa, kundi ayon sa kaniyang sariling akala at biyaya, na ibinigay sa atin kay Cristo Jesus buhat pa ng mga panahong walang hanggan.\n" +
            "2 Timoteo 1:9.\n", "Kundi inyong ariing banal si Cristo na Panginoon sa inyong mga puso: na lagi kayong handa ng pagsagot sa bawa't tao na humihingi sa inyo ng katuwiran tungkol sa pagasang nasa inyo, nguni't sa kaamuan at takot.\n" +
            "1 Pedro 3:15.\n", "Talastasin mo nga, na ang Panginoon ninyong Dios, ay siyang Dios: ang tapat na Dios, na nag-iingat ng tipan at naggagawad ng kagandahang-loob sa mga umiibig sa kaniya, at tumutupad ng kaniyang mga utos, hanggang sa isang libong salin ng lahi.\n" +
            "Deuteronomio 7:9.\n", "Na dahil dito ay ipinagkaloob niya sa atin ang kaniyang mahahalaga at napakadakilang pangako; upang sa pamamagitan ng mga ito ay makabahagi kayo sa kabanalang mula sa Dios, yamang nakatanan sa kabulukang nasa sanglibutan dahil sa masamang pita.\n" +
            "2 Pedro 1:4.\n", "At nalalaman natin na ang lahat ng mga bagay ay nagkakalakip na gumagawa sa ikabubuti ng mga nagsisiibig sa Dios, sa makatuwid baga'y niyaong mga tinawag alinsunod sa kaniyang nasa.\n" +
            "Roma 8:28.\n", "Mangagbihis nga kayo gaya ng mga hinirang ng Dios, na mga banal at minamahal, ng isang pusong mahabagin, ng kagandahangloob, ng kababaan, ng kaamuan, ng pagpapahinuhod.\n" +
            "Colosas 3:12.\n", "Puspusin nga kayo ng Dios ng pagasa ng buong kagalakan at kapayapaan sa pananampalataya, upang kayo'y managana sa pagasa sa pamamagitan ng kapangyarihan ng Espiritu Santo.\n" +
            "Roma 15:13.\n", "Datapuwa't ang bunga ng Espiritu ay pagibig, katuwaan, kapayapaan, pagpapahinuhod, kagandahang-loob, kabutihan, pagtatapat, Kaamuan, pagpipigil; laban sa mga gayong bagay ay walang kautusan.\n" +
            "Galacia 5:22-23.\n", "Gaya ng mga sanggol na bagong panganak ay nasain ninyo ang gatas na walang daya na ukol sa espiritu, upang sa pamamagitan nito'y magsilago kayo sa ikaliligtas; Kung inyong napagkilala na ang Panginoon ay mapagbiyaya.\n" +
            "1 Pedro 2:2-3.\n", "Sa katapustapusa'y magpakalakas kayo sa Panginoon, at sa kapangyarihan ng kaniyang kalakasan.\n" +
            "Mangagbihis kayo ng buong kagayakan ng Dios, upang kayo'y magsitibay laban sa mga lalang ng diablo.\n" +
            "Efeso 6:10-11.\n", "Mapalad ang taong nagtitiis ng tukso; sapagka't pagkasubok sa kaniya, siya'y tatanggap ng putong ng buhay, na ipinangako ng Panginoon sa mga nagsisiibig sa kaniya.\n" +
            "Santiago 1:12.\n", "Sapagka't ang kabayaran ng kasalanan ay kamatayan; datapuwa't ang kaloob na walang bayad ng Dios ay buhay na walang hanggan kay Cristo Jesus na Panginoon natin.\n" +
            "Roma 6:23.\n", "Kung ipinahahayag natin ang ating mga kasalanan, ay tapat at banal siya na tayo'y patatawarin sa ating mga kasalanan, at tayo'y lilinisin sa lahat ng kalikuan.\n" +
            "1 Juan 1:9.\n", "Sapagka't sa inyo'y ipinagkaloob alangalang kay Cristo, hindi lamang upang manampalataya sa kaniya, kundi upang magtiis din naman alangalang sa kaniya.\n" +
            "Filipos 1:29.\n", "Nasa Dios ang aking kaligtasan at aking kaluwalhatian; ang malaking bato ng aking kalakasan, at ang kanlungan ko'y nasa Dios.\n" +
            "Awit 62:7.\n", "Sapagka't may isang Dios at may isang Tagapamagitan sa Dios at sa mga tao, ang taong si Cristo Jesus,\n" +
            "Na ibinigay ang kaniyang sarili na pangtubos sa lahat; na pagpapatotoong mahahayag sa sariling kapanahunan.\n" +
            "1 Timoteo 2:5-6.\n", "Yaong hindi nakakilala ng kasalanan ay kaniyang inaring may sala dahil sa atin: upang tayo'y maging sa kaniya'y katuwiran ng Dios.\n" +
            "2 Corinto 5:21.\n", "Ang mangmang ay nagsabi sa kaniyang puso, walang Dios: sila'y nangapapahamak, sila'y nagsigawa ng kasuklamsuklam na mga gawa; walang gumagawa ng mabuti.\n" +
            "Awit 14:1.\n", "Na masdan natin si Jesus na gumawa at sumakdal ng ating pananampalataya, na siya dahil sa kagalakang inilagay sa harapan niya ay nagtiis ng krus, na niwalang bahala ang kahihiyan, at umupo sa kanan ng luklukan ng Dios.\n" +
            "Mga Hebreo 12:2.\n", "Na sa kaniya'y mayroon tayo ng ating katubusan sa pamamagitan ng kaniyang dugo, na kapatawaran ng ating mga kasalanan, ayon sa mga kayamanan ng kaniyang biyaya.\n" +
            "Efeso 1:7.\n", "Dito'y nakikilala natin ang pagibig, sapagka't kaniyang ibinigay ang kaniyang buhay dahil sa atin; at nararapat nating ibigay ang ating mga buhay dahil sa mga kapatid.\n" +
            "1 Juan 3:16.\n", "Sapagka't kung, noong tayo'y mga kaaway ay pinakipagkasundo tayo sa Dios sa pamamagitan ng kamatayan ng kaniyang Anak, lubha pa, ngayong nangagkakasundo na, ay mangaliligtas tayo sa kaniyang buhay.\n" +
            "Roma 5:10.\n", "Na siya rin ang nagdala ng ating mga kasalanan sa kaniyang katawan sa ibabaw ng kahoy, upang pagkamatay natin sa mga kasalanan, ay mangabuhay tayo sa katuwiran; na dahil sa kaniyang mga sugat ay nangagsigaling kayo.\n" +
            "1 Pedro 2:24.\n", "Sapagka't ang lahat ay nangagkasala nga, at hindi nangakaabot sa kaluwalhatian ng Dios;\n" +
            "Palibhasa'y inaring-ganap na walang bayad ng kaniyang biyaya sa pamamagitan ng pagtubos na nasa kay Cristo Jesus.\n" +
            "Roma 3:23-24.\n", "Ngayo'y ipinatatalastas ko sa inyo, mga kapatid, ang evangelio na sa inyo'y aking ipinangaral, na inyo namang tinanggap, na siya naman ninyong pinananatilihan.\n" +
            "Sapagka't ibinigay ko sa inyo una sa lahat, ang akin namang tinanggap: na si Cristo ay namatay dahil sa ating mga kasalanan, ayon sa mga kasulatan, At siya'y inilibing; at siya'y muling binuhay nang ikatlong araw ayon sa mga kasulatan.\n" +
            "1 Corinto 15:3-4.\n", "Huwag kayong magkautang ng ano pa man sa kanino man, maliban na sa mangagibigan kayo: sapagka't ang umiibig sa kaniyang kapuwa'y nakaganap na ng kautusan.\n" +
            "Roma 13:8.\n", "Sapagka't ang salita ng krus ay kamangmangan sa kanila na nangapapahamak; nguni't ito'y kapangyarihan ng Dios sa atin na nangaliligtas.\n" +
            "1 Corinto 1:18.\n", "Sapagka't ang mga bagay niyang hindi nakikita buhat pa nang lalangin ang sanglibutan ay nakikitang maliwanag, sa pagkatanto sa pamamagitan ng mga bagay na ginawa niya, maging ang walang hanggan niyang kapangyarihan at pagka Dios; upang sila'y walang madahilan.\n" +
            "Roma 1:20.\n", "Sapagka't nasusulat, Buhay ako, sabi ng Panginoon, sa akin ang bawa't tuhod ay luluhod, At ang bawa't dila ay magpapahayag sa Dios.\n" +
            "Roma 14:11.\n", "Dahil dito naman siya'y nakapagliligtas na lubos sa mga nagsisilapit sa Dios sa pamamagitan niya, palibhasa'y laging nabubuhay siya upang mamagitan sa kanila.\n" +
            "Mga Hebreo 7:25.\n", "Sapagka't ang Anak ng tao ay naparito upang hanapin at iligtas ang nawala.\n" +
            "Lucas 19:10.\n", "Nguni't talastas ko na manunubos sa akin ay buhay, at siya'y tatayo sa lupa sa kahulihulihan.\n" +
            "Job 19:25.\n", "Kundi sa pagsasalita ng katotohanan na may pagibig, ay mangagsilaki sa lahat ng mga bagay sa kaniya, na siyang pangulo, sa makatuwid baga'y si Cristo.\n" +
            "Efeso 4:15.\n", "At kung walang pananampalataya ay hindi maaaring maging kalugodlugod sa kaniya; sapagka't ang lumalapit sa Dios ay dapat sumampalatayang may Dios, at siya ang tagapagbigay ganti sa mga sa kaniya'y nagsisihanap.\n" +
            "Mga Hebreo 11:6.\n", "Mangagalak sa pagasa; magmatiisin sa kapighatian; magmatiyagain sa pananalangin.\n" +
            "Roma 12:12.\n", "Mangagpahayagan nga kayo sa isa't isa ng inyong mga kasalanan, at ipanalangin ng isa't isa ang iba, upang kayo'y magsigaling. Malaki ang nagagawa ng maningas na panalangin ng taong matuwid.\n" +
            "Santiago 5:16.\n", "Mangagalak kayong lagi;\n" +
            "Magsipanalangin kayong walang patid;\n" +
            "Sa lahat ng mga bagay ay magpasalamat kayo; sapagka't ito ang kalooban ng Dios kay Cristo tungkol sa inyo.\n" +
            "1 Tesalonica 5:16-18.\n", "Magsilakad kayo na may karunungan sa nangasa labas, na inyong samantalahin ang panahon.\n" +
            "Ang inyong pananalita nawa'y laging may biyaya, na magkalasang asin, upang inyong maalaman kung ano ang nararapat ninyong isagot sa bawa't isa.\n" +
            "Colosas 4:5-6.\n", "Ngayon nga'y wala nang anomang hatol sa mga na kay Cristo Jesus.\n" +
            "Sapagka't ang kautusan ng Espiritu ng buhay na kay Cristo Jesus ay pinalaya ako sa kautusan ng kasalanan at ng kamatayan.\n" +
            "Roma 8:1-2.\n", "At kung magkasala laban sa iyo ang kapatid mo, pumaroon ka, at ipakilala mo sa kaniya ang kaniyang kasalanan na ikaw at siyang magisa: kung ikaw ay pakinggan niya, ay nagwagi ka sa iyong kapatid.\n" +
            "Mateo 18:15.\n", "At magmagandang-loob kayo sa isa't isa, mga mahabagin, na mangagpatawaran kayo sa isa't isa, gaya naman ng pagpapatawad sa inyo ng Dios kay Cristo.\n" +
            "Efeso 4:32.\n", "Kaniyang tinitignang mabuti ang mga lakad ng kaniyang sangbahayan, at hindi kumakain ng tinapay ng katamaran. Nagsisibangon ang kaniyang mga anak, at tinatawag siyang mapalad; gayon din ang kaniyang asawa, at pinupuri siya niya, na sinasabi.\n" +
            "Kawikaan 31:27-28.\n", "Isang mabait na babae sinong makakasumpong? Sapagka't ang kaniyang halaga ay higit na makapupo kay sa mga rubi.\n" +
            "Kawikaan 31:10.\n", "Ang lingap ay magdaraya, at ang kagandahan ay walang kabuluhan: nguni't ang babae na natatakot sa Panginoon, ay siya'y pupurihin.\n" +
            "Kawikaan 31:30.\n", "Sapagka't iyong inanyo ang aking mga lamang loob: iyo akong tinakpan sa bahay-bata ng aking ina.\n" +
            "Ako'y magpapasalamat sa iyo; sapagka't nilalang ako na kakilakilabot at kagilagilalas: kagilagilalas ang iyong mga gawa; at nalalamang mabuti ng aking kaluluwa.\n" +
            "Awit 139:13-14.\n", "Kung paanong hindi mo nalalaman kung ano ang daan ng hangin o kung paano mang lumalaki ang mga buto sa bahay-bata ng buntis; gayon hindi mo nalalaman ang gawa ng Dios na gumagawa sa lahat.\n" +
            "Mangangaral 11:5.\n", "Ang Panginoon mong Dios ay nasa gitna mo, na makapangyarihan na magliligtas; siya'y magagalak dahil sa iyo na may kagalakan; siya'y magpapahinga sa kaniyang pagibig; siya'y magagalak sa iyo na may pagawit.\n" +
            "Sofonias 3:17.\n", "Oh kalaliman ng mga kayamanan ng karunungan at ng kaalaman ng Dios! oh di matingkalang mga hatol niya, at hindi malirip na kaniyang mga daan!\n" +
            "Roma 11:33.\n", "Sapagka't ang Dios ay hindi liko upang limutin ang inyong gawa at ang pagibig na inyong ipinakita sa kaniyang pangalan, sa inyong paglilingkod sa mga banal, at hanggang ngayo'y nagsisipaglingkod kayo.\n" +
            "Mga Hebreo 6:10.\n", "Nguni't ang karunungang buhat sa itaas, ay una-una'y malinis saka mapayapa, banayad, madaling panaingan, puspos ng kaawaan at ng mabubuting bunga, walang inaayunan, walang pagpapaimbabaw.\n" +
            "At ang bunga ng katuwiran ay natatanim sa kapayapaan sa mga nagsisigawa ng kapayapaan.\n" +
            "Santiago 3:17-18.\n", "Loobin nawa ng Dios ng pagtitiis at paggiliw, na kayo ay magkaisa ng pagiisip sa isa't isa ayon kay Cristo Jesus: Upang kayo na may isang pagiisip sa pamamagitan ng isang bibig ay luwalhatiin ninyo ang Dios at Ama ng ating Panginoong Jesucristo.\n" +
            "Roma 15:5-6.\n", "Ngayo'y ipinamamanhik ko sa inyo, mga kapatid, sa pamamagitan ng pangalan ng ating Panginoong Jesucristo, na kayong lahat ay mangagsalita ng isa lamang bagay, at huwag mangagkaroon sa inyo ng mga pagkakabahabahagi; kundi kayo'y mangalubos sa isa lamang pagiisip at isa lamang paghatol.\n" +
            "1 Corinto 1:10.\n", "Sapagka't kayo, mga kapatid, ay tinawag sa kalayaan; huwag lamang gamitin ang inyong kalayaan, upang magbigay kadahilanan sa laman, kundi sa pamamagitan ng pagibig ay mangaglingkuran kayo.\n" +
            "Galacia 5:13.\n", "Bawa't isa sa atin ay magbigay lugod sa kaniyang kapuwa, sa kaniyang ikabubuti sa ikatitibay.\n" +
            "Roma 15:2.\n", "Sa pagibig sa mga kapatid ay mangagmahalan kayo; sa kapurihan ay ipagpauna ng isa't isa ang iba;\n" +
            "Roma 12:10.\n", "Nalalaman ninyo ito, minamahal kong mga kapatid. Nguni't magmaliksi ang bawa't tao sa pakikinig, magmakupad sa pananalita, magmakupad sa pagkagalit.\n" +
            "Santiago 1:19.\n", "Sapagka't hindi sinugo ng Dios ang Anak sa sanglibutan upang hatulan ang sanglibutan; kundi upang ang sanglibutan ay maligtas sa pamamagitan niya.\n" +
            "Juan 3:17.\n", "Datapuwa't hindi ko minamahal ang aking buhay na waring sa akin ay mahalaga, maganap ko lamang ang aking katungkulan, at ang ministeriong tinanggap ko sa Panginoong Jesus, na magpatotoo ng evangelio ng biyaya ng Dios.\n" +
            "Mga Gawa 20:24.\n", "Makigalak kayo sa nangagagalak; makiiyak kayo sa nagsisiiyak.\n" +
            "Roma 12:15.\n", "Sa Dios (ay pupuri ako ng kaniyang salita), sa Dios ay inilagak ko ang aking tiwala, hindi ako matatakot; anong magagawa ng laman sa akin?\n" +
            "Awit 56:4.\n", "Ay gayon din naman si Cristo, na inihandog na minsan upang dalhin ang mga kasalanan ng marami, sa ikalawa'y pakikita na hiwalay sa kasalanan, sa ikaliligtas ng mga nagsisipaghintay sa kaniya.\n" +
            "Mga Hebreo 9:28.\n", "Ang malubay na sagot ay nakapapawi ng poot: nguni't ang mabigat na salita ay humihila ng galit.\n" +
            "Kawikaan 15:1.\n", "Iyo, Oh Panginoon ang kadakilaan, at ang kapangyarihan, at ang kaluwalhatian, at ang pagtatagumpay, at ang karangalan: sapagka't lahat na nangasa langit at nangasa lupa ay iyo: iyo ang kaharian, Oh Panginoon, at ikaw ay nataas na pangulo sa lahat.\n" +
            "1 Paralipomeno 29:11.\n", "Dahil dito kayo'y mangagpangaralan, at mangagpatibayan sa isa't isa sa inyo, gaya ng inyong ginagawa.\n" +
            "1 Tesalonica 5:11.\n", "Bago nalabas ang mga bundok, O bago mo nilikha ang lupa at ang sanglibutan, mula nga ng walang pasimula hanggang sa walang hanggan, ikaw ang Dios.\n" +
            "Awit 90:2.\n", "Sapagka't isang libong taon sa iyong paningin ay parang kahapon lamang nang makaraan, at parang pagpupuyat sa gabi.\n" +
            "Awit 90:4.\n", "Si Jehova, na Panginoon, siyang aking lakas; At ginagawa niya ang aking mga paa na gaya ng sa mga usa. At ako'y palalakarin niya sa aking mga mataas na dako. Sa Pangulong Manunugtog, sa aking mga panugtog na kawad.\n" +
            "Habacuc 3:19.\n", "Mangagtiisan kayo sa isa't isa, at mangagpatawaran kayo sa isa't isa, kung ang sinoman ay may sumbong laban sa kanino man; na kung paanong pinatawad kayo ng Panginoon, ay gayon din naman ang inyong gawin.\n" +
            "Colosas 3:13.\n", "Kayo ay magsitigil at kilalanin ninyo na ako ang Dios: ako'y mabubunyi sa gitna ng mga bansa, ako'y mabubunyi sa lupa.\n" +
            "Awit 46:10.\n", "Ang kalangitan ay nagpapahayag ng kaluwalhatian ng Dios; at ipinakikilala ng kalawakan ang gawa ng kaniyang kamay. Sa araw-araw ay nagbabadya ng pananalita, at sa gabi-gabi ay nagpapakilala ng kaalaman.\n" +
            "Awit 19:1-2.\n", "Kung kayo nga, bagaman masasama, ay marurunong mangagbigay ng mabubuting kaloob sa inyong mga anak, gaano pa kaya ang inyong Ama sa kalangitan na magbibigay ng Espiritu Santo sa nagsisihingi sa kaniya?\n" +
            "Lucas 11:13.\n", "Sapagka't ang ating pagkamamamayan ay nasa langit; mula doon ay hinihintay naman natin ang Tagapagligtas, ang Panginoong Jesucristo.\n" +
            "Filipos 3:20.\n", "Ang ama ng matuwid ay magagalak na lubos: at siyang nagkaanak ng pantas na anak ay magagalak sa kaniya.\n" +
            "Kawikaan 23:24.\n", "Kung paanong ang ama ay naaawa sa kaniyang mga anak, gayon naaawa ang Panginoon sa kanilang nangatatakot sa kaniya.\n" +
            "Awit 103:13.\n", "At, kayong mga ama, huwag ninyong ipamungkahi sa galit ang inyong mga anak: kundi inyong turuan sila ayon sa saway at aral ng Panginoon.\n" +
            "Efeso 6:4.\n", "Sapagka't ano ang mapapakinabang ng tao, na makamtan ang buong sanglibutan, at mapapahamak ang kaniyang buhay?\n" +
            "Marcos 8:36.\n", "Siyang tumatahan sa lihim na dako ng Kataastaasan. Ay mananatili sa lilim ng Makapangyarihan sa lahat.\n" +
            "Awit 91:1.\n", "Iingatan ka ng Panginoon sa lahat ng kasamaan; kaniyang iingatan ang iyong kaluluwa.\n" +
            "Iingatan ng Panginoon ang iyong paglabas at ang iyong pagpasok, mula sa panahong ito at sa magpakailan pa man.\n" +
            "Awit 121:7-8.\n", "Nguni't silang nangaghihintay sa Panginoon ay mangagbabagong lakas; sila'y paiilanglang na may mga pakpak na parang mga aguila; sila'y magsisitakbo, at hindi mangapapagod; sila'y magsisilakad, at hindi manganghihina.\n" +
            "Isaias 40:31.\n", "Nguni't tapat ang Panginoon na magpapatibay sa inyo, at sa inyo'y magiingat sa masama.\n" +
            "2 Tesalonica 3:3.\n", "May makapagkukubli bagang sinoman sa mga lihim na dako na hindi ko makikita siya? sabi ng Panginoon, Hindi baga pinupuno ko ang langit at ang lupa? sabi ng Panginoon.\n" +
            "Jeremias 23:24.\n", "Huwag kayong manghihiganti o magtatanim laban sa mga anak ng inyong bayan, kungdi iibigin ninyo ang inyong kapuwa na gaya ng sa inyong sarili: ako ang Panginoon.\n" +
            "Levitico 19:18.\n", "Sapagka't ang sinomang magibig iligtas ang kaniyang buhay ay mawawalan nito: at ang sinomang mawalan ng kaniyang buhay dahil sa akin ay makakasumpong niyaon.\n" +
            "Mateo 16:25.\n", "Hindi mapagpaliban ang Panginoon tungkol sa kaniyang pangako, na gaya ng pagpapalibang ipinalalagay ng iba; kundi mapagpahinuhod sa inyo, na hindi niya ibig na sinoman ay mapahamak, kundi ang lahat ay magsipagsisi.\n" +
            "2 Pedro 3:9.\n", "Pasasakdalin ng Panginoon ang tungkol sa akin: ang iyong kagandahang-loob, Oh Panginoon, ay magpakailan man; huwag mong pabayaan ang mga gawa ng iyong sariling mga kamay.\n" +
            "Awit 138:8.\n", "At ang Panginoo'y magiging Hari sa buong lupa: sa araw na yao'y magiging ang Panginoon ay isa, at ang kaniyang pangalan ay isa.\n" +
            "Zacarias 14:9.\n", "Ang katuwiran ay nagbubunyi ng bansa: nguni't ang kasalanan ay kakutyaan sa alinmang bayan.\n" +
            "Kawikaan 14:34.\n", "Mapalad ang bansa na ang Dios ay ang Panginoon; ang bayan na kaniyang pinili sa ganang kaniyang sariling mana.\n" +
            "Awit 33:12.\n", "At sa araw na yao'y inyong sasabihin, Mangagpasalamat kayo sa Panginoon, kayo'y magsitawag sa kaniyang pangalan, ipahayag ninyo ang kaniyang mga gawa sa mga bayan, sabihin ninyo na ang kaniyang pangalan ay marangal.\n" +
            "Isaias 12:4.\n", "Ang langit at ang lupa ay lilipas, datapuwa't ang aking mga salita ay hindi lilipas.\n" +
            "Mateo 24:35.\n", "Tungkol sa Dios ang kaniyang lakad ay sakdal: ang salita ng Panginoon ay subok; siya'y kalasag ng lahat na nanganganlong sa kaniya\n" +
            "Awit 18:30.\n", "Ako'y sasamba sa dako ng iyong banal na templo, at magpapasalamat sa iyong pangalan, dahil sa iyong kagandahang-loob at dahil sa iyong katotohanan: sapagka't iyong pinadakila ang iyong salita sa iyong buong pangalan.\n" +
            "Awit 138:2.\n", "Na ako'y may lubos na pagkakatiwala sa bagay na ito, na ang nagpasimula sa inyo ng mabuting gawa, ay lulubusin hanggang sa araw ni Jesucristo.\n" +
            "Filipos 1:6.\n", "Ah Panginoong Dios! narito, iyong ginawa ang langit at ang lupa sa pamamagitan ng iyong malaking kapangyarihan, at sa pamamagitan ng iyong unat na kamay; walang bagay na totoong napakahirap sa iyo.\n" +
            "Jeremias 32:17.\n", "Datapuwa't siya'y sumagot, at sinabi, Nasusulat, Hindi sa tinapay lamang mabubuhay ang tao, kundi sa bawa't salitang lumalabas sa bibig ng Dios.\n" +
            "Mateo 4:4.\n", "Kung tinutupad ninyo ang aking mga utos, ay magsisipanahan kayo sa aking pagibig; gaya ng aking pagtupad sa mga utos ng aking Ama, at ako'y nananatili sa kaniyang pagibig.\n" +
            "Juan 15:10.\n", "Kaya't ihiwalay ninyo ang lahat na karumihan at ang pagapaw ng kasamaan, at tanggapin ninyo na may kaamuan ang salitang itinanim, na makapagliligtas ng inyong mga kaluluwa.\n" +
            "Santiago 1:21.\n", "Sapagka't sa kaniya'y nananahan ang buong kapuspusan ng pagka Dios sa kahayagan ayon sa laman,\n" +
            "At sa kaniya kayo'y napuspus na siyang pangulo ng lahat na pamunuan at kapangyarihan.\n" +
            "Colosas 2:9-10.\n", "Sapagka't hindi ko ikinahihiya ang evangelio: sapagka't siyang kapangyarihan ng Dios sa ikaliligtas ng bawa't sumasampalataya; una'y sa Judio, at gayon din sa Griego.\n" +
            "Roma 1:16.\n", "Ako'y magpapasalamat sa iyo sa pamamagitan ng katuwiran ng puso, pagka aking natutuhan ang mga matuwid mong kahatulan.\n" +
            "Awit 119:7.\n", "Huwag kang matakot, sapagka't ako'y sumasaiyo; huwag kang manglupaypay, sapagka't ako'y iyong Dios; aking palalakasin ka; oo, aking tutulungan ka; oo, aking aalalayan ka ng kanang kamay ng aking katuwiran.\n" +
            "Isaias 41:10.\n", "Nguni't kung tayo'y nagsisilakad sa liwanag, na gaya niyang nasa liwanag, ay may pakikisama tayo sa isa't isa, at nililinis tayo ng dugo ni Jesus na kaniyang Anak sa lahat ng kasalanan.\n" +
            "1 Juan 1:7.\n", "Aking pinili ang daan ng pagtatapat: ang mga kahatulan mo'y inilagay ko sa harap ko.\n" +
            "Awit 119:30.\n", "Kaniyang sinabi sa kanila, Datapuwa't, ano ang sabi ninyo kung sino ako?\n" +
            "At sumagot si Simon Pedro at sinabi, Ikaw ang Cristo, Ang anak ng Dios na buhay.\n" +
            "Mateo 16:15-16.\n", "Datapuwa't sinabi ni Jesus, Pabayaan ninyo ang maliliit na bata, at huwag ninyong pagbawalan silang magsilapit sa akin: sapagka't sa mga ganito ang kaharian ng langit.\n" +
            "Mateo 19:14.\n"};
    /**
     * Drawn once per instance while the field initializers run, not in onReceive:
     * nextInt(verses.length) returns an index from 0 to length minus 1, so any entry can be chosen
     * and the index is always valid. A new verse therefore appears only when a new receiver object
     * handles the broadcast; an instance that receives twice shows the same verse twice.
     */
    public String verse = verses[generador.nextInt(verses.length)];
    /**
     * Extra key under which the full share text (verse plus share line) is placed in the bundle
     * for NotifyVerseActivity.
     */
    public static final String DAILY_VERSE_NO =
            "me.ObteDor.BibleADB1905Tagalog.DAILY_VERSE_NO";
    /**
     * Extra key for the short caption that goes with the share text in the same bundle.
     */
    public static final String DAILY_VERSE_TEXT =
            "me.ObteDor.BibleADB1905Tagalog.DAILY_VERSE_TEXT";
    public static final String KEY_PREFS_DAILY_VERSES_ID = "prefs_daily_verses_ids";
    /**
     * Holds the same string as verse.
     */
    public String message = verse;

    /**
     * Sets up the channel on Android 8.0 and later, builds both actions and the tap target, and
     * posts the notification. Broadcasts with any other action do nothing. Each run builds every
     * intent from scratch, so nothing carries over between calls except the verse held by this
     * instance.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // Used twice: as the request code of the activity PendingIntent, and, plus one (99882), as
        // the id of the posted notification. Because the id is fixed, a later notification
        // replaces an earlier one that has not been dismissed, so at most one verse notification
        // is shown at a time.
        int MY_NOTIFICATION_ID = 99881;
        // Must equal the id given to the builder and to the NotificationChannel below; on Android
        // 8.0 and later a notification whose channel id has not been created is not shown.
        String MY_NOTIFICATION_CHANNEL_ID = "daily_verses";

        // Filters on an exact action string, so this receiver only reacts to broadcasts sent with
        // that action.
        if (intent.getAction().equals("me.ObteDor.BibleADB1905Tagalog.DISPLAY_NOTIFICATION")) {
            Log.d(TAG, "Broadcast received with action " + intent.getAction());
            // Text used in four places: the collapsed body, the expanded big text, the payload of
            // the share chooser, and the DAILY_VERSE_NO extra. It is the verse, a newline, and a
            // fixed invitation line with a store link, so whatever is shared carries the same
            // wording as what is shown.
            final String texto_share = message + "\n" + "📚 Ibahagi ang Bibliya: " +
                    "https://play.google.com/store/apps/dev?id=0000000000000000000";

            // Target of both the notification tap and the read action. It carries the bare verse
            // under notificationShare and a ShareVerse marker, while the bundle below adds the
            // full share text.
            Intent intentGo = new Intent(context, NotifyVerseActivity.class);
            intentGo.putExtra("ShareVerse", "ShareVerse");
            intentGo.putExtra("notificationShare", message);

            // The two DAILY_VERSE extras go in a separate Bundle. putExtras copies them into the
            // intent next to the extras set directly above, and a key already present would be
            // overwritten.
            Bundle bundle = new Bundle();
            bundle.putString(DAILY_VERSE_NO, texto_share);
            bundle.putString(DAILY_VERSE_TEXT, "Ibahagi ang Talata ng araw");

            intentGo.putExtras(bundle);

            // CLEAR_TOP with SINGLE_TOP means that if NotifyVerseActivity is already in the task,
            // the activities above it are removed and the existing instance receives the new
            // intent instead of a second copy being started.
            intentGo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // addParentStack adds the parent activities declared for NotifyVerseActivity before
            // the target intent, so pressing Back from the verse screen opened by the notification
            // goes to its parent instead of leaving the app. The target intent must be added last,
            // as here, to sit on top of that stack.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(NotifyVerseActivity.class);

            stackBuilder.addNextIntent(intentGo);

            // Can be null; both uses below check it, and if it is null the channel is not created
            // and nothing is posted, though the builder is still filled in.
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // FLAG_CANCEL_CURRENT cancels any existing PendingIntent with the same request code
            // and matching intent and creates a new one, so the activity opened from a new
            // notification gets this verse's extras instead of those stored by an earlier
            // notification.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(MY_NOTIFICATION_ID, PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationCompat.Builder mBuilder;
            // The channel id passed here is what binds the notification to the channel created
            // below; versions before 8.0 ignore it.
            mBuilder = new NotificationCompat.Builder(context, MY_NOTIFICATION_CHANNEL_ID);

            // The user's default notification sound, passed to setSound further down; on Android
            // 8.0 and later the channel's sound setting takes precedence over it.
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Channels exist only from API 26. Creating the channel on every broadcast is
            // harmless: when a channel with this id already exists, the call only updates its name
            // and description and keeps the importance and other settings the user may have
            // changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mNotificationManager != null) {
                    CharSequence name = context.getString(R.string.daily_verses);
                    String description = context.getString(R.string.daily_verses_pref);
                    // IMPORTANCE_HIGH lets the notification make a sound and appear as a heads-up
                    // banner, unless the user lowers the channel's importance.
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(MY_NOTIFICATION_CHANNEL_ID, name, importance);
                    mChannel.setDescription(description);
                    // Lights and their red color apply only to devices with a notification LED,
                    // and only through this channel on Android 8.0 and later.
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);

                    mNotificationManager.createNotificationChannel(mChannel);
                }
            }

            // Share action: a chooser wrapping an ACTION_SEND of type text/plain whose EXTRA_TEXT
            // is texto_share. Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent for
            // this chooser and replaces its extras each time, so the share button always sends the
            // verse of the newest notification.
            mBuilder.addAction(R.drawable.bible, "👉 Ibahagi ang Talata", PendingIntent.getActivity(context, 0,
                    Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, texto_share), "👉 Ibahagi sa pamamagitan ng"), PendingIntent.FLAG_UPDATE_CURRENT));

            // Second action reuses the same PendingIntent as the content tap, so the button and a
            // tap on the body open the verse screen with the same extras and back stack.
            mBuilder.addAction(R.drawable.bible, "👉 Basahin ang bibliya", resultPendingIntent);

            // DEFAULT_ALL asks for the default sound, vibration and lights. These builder-level
            // settings apply before Android 8.0; from 8.0 on the channel decides them.
            mBuilder.setDefaults(Notification.DEFAULT_ALL);
            mBuilder.setSmallIcon(R.drawable.bible);

            // BigTextStyle is needed because setContentText alone shows a single truncated line,
            // while verses are often several sentences long plus the reference and share line; the
            // expanded view shows all of texto_share. setAutoCancel removes the notification when
            // its body is tapped, and setContentIntent makes that tap open the verse screen.
            mBuilder.setContentTitle("🌞Taludtod ng araw🌞")
                    .setContentText(texto_share)
                    .setSmallIcon(R.drawable.bible)
                    .setTicker("🌞Taludtod ng araw🌞")
                    .setColor(ContextCompat.getColor(context, R.color.blue_grey_50))
                    .setSound(alarmSound)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(texto_share))
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent);

            // build() fixes the builder's current state, so any setting changed after this line
            // would not reach the posted notification.
            Notification infoPush = mBuilder.build();
            // Posting under MY_NOTIFICATION_ID + 1 replaces any verse notification still showing
            // instead of adding a second one. With a null manager the built notification is
            // discarded without an error.
            if (mNotificationManager != null) {
                mNotificationManager.notify(MY_NOTIFICATION_ID + 1, infoPush);
            }

        }
    }
}
