/*
 * Builds a fixed weekly radio programme as a list of slot objects and lets callers read it whole
 * or one weekday at a time. The nested Listing class holds the two query methods, and a single
 * shared instance is exposed through a static field, so callers go through that field rather than
 * constructing their own. allPrograms calls the slot factory for every entry on each call. It
 * passes a title, a host line, a description, a start time as an "HH:mm" string, a length and a
 * weekday. forDay calls allPrograms and keeps the entries whose weekday matches, while three
 * static helpers supply description texts that several slots share. No state is kept between
 * calls, so no call order is required.
 */
package app.schedule;

import java.util.ArrayList;
import java.util.List;

import app.info.DayOfWeek;

/**
 * Final holder class whose members are all static, so it serves only to group the listing and the
 * description helpers.
 */
public final class Schedule {

    /**
     * Query object for the schedule; it carries no fields, so every result is computed from the
     * hard-coded entries at call time.
     */
    public static final class Listing {
        /**
         * Private constructor means only code inside Schedule can create a Listing; callers use
         * the static field below.
         */
        private Listing() {}

        // Returns only the programs that air on the given day.
        public final List<ProgramSlot> forDay(DayOfWeek dayOfWeek) {
            // Rebuilds the whole week on every call, so a day lookup costs as much as building all
            // 59 entries; for Monday 9 of them pass the filter, for Saturday 7.
            Iterable<ProgramSlot> programs = allPrograms();
            // A new list per call, so callers can sort or modify the result without affecting what
            // later calls return.
            List<ProgramSlot> result = new ArrayList<>();
            // Iteration follows allPrograms' insertion order, weekday first and then start time,
            // so the filtered result is already in broadcast order without sorting.
            for (ProgramSlot program : programs) {
                // Matching compares the weekday with ==. A slot airing past midnight, such as
                // Monday's 22:00 entry running 180 minutes to 01:00, is tagged only with its
                // starting day, so it never appears under the following day.
                if (program.dayOfWeek == dayOfWeek) {
                    result.add(program);
                }
            }
            // A day that no entry carries yields an empty list rather than null.
            return result;
        }

        // The full weekly schedule, Monday through Sunday.
        public final List<ProgramSlot> allPrograms() {
            // Entries are appended Monday through Sunday, each day in ascending start time, and
            // forDay depends on this order to return broadcast order. Nothing here parses the
            // start strings or checks that consecutive slots fit together, so keeping times and
            // lengths consistent is manual work when editing.
            List<ProgramSlot> list = new ArrayList<>();
            // Factory arguments are title, host line, description, start time, length and weekday.
            // The length reads as minutes: from 10:00 onward each weekday start plus its length
            // equals the next start, e.g. 12:00 plus 120 gives 14:00.
            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Drita Hoxha Leka & Besnik Dauti", morningDescription(), "06:00", 210, DayOfWeek.MONDAY));
            list.add(ProgramSlot.Companion.create("Insta show", "me Mira Shala", "Emisioni “Insta show” me Mira Shala, trajton informacione nga show bizi vendor dhe ndërkombëtar.", "10:00", 120, DayOfWeek.MONDAY));
            // Description strings may contain "\n\n" paragraph breaks, which are passed to the
            // slot as they are.
            list.add(ProgramSlot.Companion.create("Një ditë ndryshe", "me Teuta Kelmendi", "”Një ditë Ndryshe” - në Vala Ylli me Teuta Kelmendi dhe ekipi i realizues i radios në përbërje Gent Mustafa, Lule Gashi, Agron Zeka, Ilir Bytyqi, Blerim Zeka, Besnik Dauti, Valon Dauti. \n\nNë emision: intervista, lajmërime, korrospodent, zhvillimet aktuale ditore, sport, muzikë dhe rubrika historia je ti. \n\n”Nje ditë ndryshe”,..,çdo herë ndryshe në Vala Ylli.", "12:00", 120, DayOfWeek.MONDAY));
            // The description text names a 14.00 to 14.45 window, matching the start "14:00" plus
            // 45, which is also where the next entry begins.
            list.add(ProgramSlot.Companion.create("Sprint", "me Fatos Rexhepi & Ilir Bytyqi", "Të gjitha ngjarjet sportive nga vendi dhe bota i gjeni në emisionin “Sprint” prej orës 14.00 deri ne orën 14.45. Emisioni drejtohet nga Fatos Rexhepi dhe Ilir Bytyqi. \n\nMysafir në studio nga të gjitha degët sportive, përcjellja e aktivitetve sportive nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.", "14:00", 45, DayOfWeek.MONDAY));
            // Filler slot where title, host line and description are the same string; 14:45 plus
            // 75 minutes reaches 16:00, the next start.
            list.add(ProgramSlot.Companion.create("Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "14:45", 75, DayOfWeek.MONDAY));
            list.add(ProgramSlot.Companion.create("N’Qendër", "me Valon Dauti", "Brenda dy orëve emisioni përmbanë tema të ndryshme të perzgjedhura nga bartësi i emisionit. Mendimet e tyre rreth temave dëgjuesit i shprehin me mesazhe dhe telefonata. Mes tjerash, ata e kanë mundësinë të diskutojnë për tema përkatëse por edhe të shprehin shqetësimet e tyre, ngjarjet aktuale, të momentit, në frymën sa më pozitive para mikrofonit.", "16:00", 120, DayOfWeek.MONDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "18:00", 120, DayOfWeek.MONDAY));
            // Evening music filler from 20:00 for 120 minutes, ending at 22:00 when the late slot
            // starts.
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "20:00", 120, DayOfWeek.MONDAY));
            // The 22:00 slot of 180 minutes ends at 01:00 the next morning. On each weekday this
            // late slot is the only entry whose arguments differ from Monday's; the other eight
            // repeat Monday's values with just the weekday changed.
            list.add(ProgramSlot.Companion.create("Programi i natës", "me Mira Shala", "Në emision debatohen tema të ndryshme argëtuese dhe sociale të përgaditura nga autorja Mira Shala.", "22:00", 180, DayOfWeek.MONDAY));

            // Tuesday starts the same eight-slot block as Monday, so changing a recurring weekday
            // show means editing it in each of the five weekday blocks.
            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Drita Hoxha Leka & Besnik Dauti", morningDescription(), "06:00", 210, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Insta show", "me Mira Shala", "Emisioni “Insta show” me Mira Shala, trajton informacione nga show bizi vendor dhe ndërkombëtar.", "10:00", 120, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Një ditë ndryshe", "me Teuta Kelmendi", "”Një ditë Ndryshe” - në Vala Ylli me Teuta Kelmendi dhe ekipi i realizues i radios në përbërje Gent Mustafa, Lule Gashi, Agron Zeka, Ilir Bytyqi, Blerim Zeka, Besnik Dauti, Valon Dauti. \n\nNë emision: intervista, lajmërime, korrospodent, zhvillimet aktuale ditore, sport, muzikë dhe rubrika historia je ti. \n\n”Nje ditë ndryshe”,..,çdo herë ndryshe në Vala Ylli.", "12:00", 120, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Sprint", "me Fatos Rexhepi & Ilir Bytyqi", "Të gjitha ngjarjet sportive nga vendi dhe bota i gjeni në emisionin “Sprint” prej orës 14.00 deri ne orën 14.45. Emisioni drejtohet nga Fatos Rexhepi dhe Ilir Bytyqi. \n\nMysafir në studio nga të gjitha degët sportive, përcjellja e aktivitetve sportive nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.", "14:00", 45, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "14:45", 75, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("N’Qendër", "me Valon Dauti", "Brenda dy orëve emisioni përmbanë tema të ndryshme të perzgjedhura nga bartësi i emisionit. Mendimet e tyre rreth temave dëgjuesit i shprehin me mesazhe dhe telefonata. Mes tjerash, ata e kanë mundësinë të diskutojnë për tema përkatëse por edhe të shprehin shqetësimet e tyre, ngjarjet aktuale, të momentit, në frymën sa më pozitive para mikrofonit.", "16:00", 120, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "18:00", 120, DayOfWeek.TUESDAY));
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "20:00", 120, DayOfWeek.TUESDAY));
            // Same 22:00 start and 180-minute length as every weekday late slot; only title, host
            // line and description change.
            list.add(ProgramSlot.Companion.create("Programi i natës - Genti dhe Ju", "me Gent Mustafa", "Emision Argëtues me rubrika origjinale si plusi minusi i javës, detyra e juaj, dashnia e juaj, me muzikë të përzgjedhur. Në emision debatohen tema të ndryshme argëtuese dhe sociale të përgaditura nga autori Gent Mustafa aka Genti.", "22:00", 180, DayOfWeek.TUESDAY));

            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Drita Hoxha Leka & Besnik Dauti", morningDescription(), "06:00", 210, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Insta show", "me Mira Shala", "Emisioni “Insta show” me Mira Shala, trajton informacione nga show bizi vendor dhe ndërkombëtar.", "10:00", 120, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Një ditë ndryshe", "me Teuta Kelmendi", "”Një ditë Ndryshe” - në Vala Ylli me Teuta Kelmendi dhe ekipi i realizues i radios në përbërje Gent Mustafa, Lule Gashi, Agron Zeka, Ilir Bytyqi, Blerim Zeka, Besnik Dauti, Valon Dauti. \n\nNë emision: intervista, lajmërime, korrospodent, zhvillimet aktuale ditore, sport, muzikë dhe rubrika historia je ti. \n\n”Nje ditë ndryshe”,..,çdo herë ndryshe në Vala Ylli.", "12:00", 120, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Sprint", "me Fatos Rexhepi & Ilir Bytyqi", "Të gjitha ngjarjet sportive nga vendi dhe bota i gjeni në emisionin “Sprint” prej orës 14.00 deri ne orën 14.45. Emisioni drejtohet nga Fatos Rexhepi dhe Ilir Bytyqi. \n\nMysafir në studio nga të gjitha degët sportive, përcjellja e aktivitetve sportive nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.", "14:00", 45, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "14:45", 75, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("N’Qendër", "me Valon Dauti", "Brenda dy orëve emisioni përmbanë tema të ndryshme të perzgjedhura nga bartësi i emisionit. Mendimet e tyre rreth temave dëgjuesit i shprehin me mesazhe dhe telefonata. Mes tjerash, ata e kanë mundësinë të diskutojnë për tema përkatëse por edhe të shprehin shqetësimet e tyre, ngjarjet aktuale, të momentit, në frymën sa më pozitive para mikrofonit.", "16:00", 120, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "18:00", 120, DayOfWeek.WEDNESDAY));
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "20:00", 120, DayOfWeek.WEDNESDAY));
            // Wednesday's late slot keeps the shared 22:00 start and 180-minute length; its title,
            // host line and description are the day-specific part.
            list.add(ProgramSlot.Companion.create("Programi i natës - Art Radio", "me Drita Hoxha - Leka", "Çdo të merkurë sjellim te ju filmin përmes këngëve, portretizojm këngëtarë nga skena botërore ngjarje kulturore, imazh, pasion dhe dashuri, ajo që është e bukur e që quajmë ARTRADIO", "22:00", 180, DayOfWeek.WEDNESDAY));

            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Drita Hoxha Leka & Besnik Dauti", morningDescription(), "06:00", 210, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Insta show", "me Mira Shala", "Emisioni “Insta show” me Mira Shala, trajton informacione nga show bizi vendor dhe ndërkombëtar.", "10:00", 120, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Një ditë ndryshe", "me Teuta Kelmendi", "”Një ditë Ndryshe” - në Vala Ylli me Teuta Kelmendi dhe ekipi i realizues i radios në përbërje Gent Mustafa, Lule Gashi, Agron Zeka, Ilir Bytyqi, Blerim Zeka, Besnik Dauti, Valon Dauti. \n\nNë emision: intervista, lajmërime, korrospodent, zhvillimet aktuale ditore, sport, muzikë dhe rubrika historia je ti. \n\n”Nje ditë ndryshe”,..,çdo herë ndryshe në Vala Ylli.", "12:00", 120, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Sprint", "me Fatos Rexhepi & Ilir Bytyqi", "Të gjitha ngjarjet sportive nga vendi dhe bota i gjeni në emisionin “Sprint” prej orës 14.00 deri ne orën 14.45. Emisioni drejtohet nga Fatos Rexhepi dhe Ilir Bytyqi. \n\nMysafir në studio nga të gjitha degët sportive, përcjellja e aktivitetve sportive nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.", "14:00", 45, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "14:45", 75, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("N’Qendër", "me Valon Dauti", "Brenda dy orëve emisioni përmbanë tema të ndryshme të perzgjedhura nga bartësi i emisionit. Mendimet e tyre rreth temave dëgjuesit i shprehin me mesazhe dhe telefonata. Mes tjerash, ata e kanë mundësinë të diskutojnë për tema përkatëse por edhe të shprehin shqetësimet e tyre, ngjarjet aktuale, të momentit, në frymën sa më pozitive para mikrofonit.", "16:00", 120, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "18:00", 120, DayOfWeek.THURSDAY));
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "20:00", 120, DayOfWeek.THURSDAY));
            // These are the only arguments in the Thursday block not copied from Monday's entries.
            list.add(ProgramSlot.Companion.create("Programi i natës - Udhëtimi në Mesnatë", "me Teuta Kelmendi", "Çdo të enjte, destinacion i bukur, ecim rrugëve të ndryshme të botës, shijojm ushqimet e vendit të caktuar, dëgjojm këngët ku do të ndalemi,..., udhëtojm bashke në mesnatë. Pjesa e fundit e emisionit është e rezervuar për Jazz muzikë e përzgjedhur nga Blerim Zeka.", "22:00", 180, DayOfWeek.THURSDAY));

            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Drita Hoxha Leka & Besnik Dauti", morningDescription(), "06:00", 210, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Insta show", "me Mira Shala", "Emisioni “Insta show” me Mira Shala, trajton informacione nga show bizi vendor dhe ndërkombëtar.", "10:00", 120, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Një ditë ndryshe", "me Teuta Kelmendi", "”Një ditë Ndryshe” - në Vala Ylli me Teuta Kelmendi dhe ekipi i realizues i radios në përbërje Gent Mustafa, Lule Gashi, Agron Zeka, Ilir Bytyqi, Blerim Zeka, Besnik Dauti, Valon Dauti. \n\nNë emision: intervista, lajmërime, korrospodent, zhvillimet aktuale ditore, sport, muzikë dhe rubrika historia je ti. \n\n”Nje ditë ndryshe”,..,çdo herë ndryshe në Vala Ylli.", "12:00", 120, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Sprint", "me Fatos Rexhepi & Ilir Bytyqi", "Të gjitha ngjarjet sportive nga vendi dhe bota i gjeni në emisionin “Sprint” prej orës 14.00 deri ne orën 14.45. Emisioni drejtohet nga Fatos Rexhepi dhe Ilir Bytyqi. \n\nMysafir në studio nga të gjitha degët sportive, përcjellja e aktivitetve sportive nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.", "14:00", 45, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "Muzikë, Njoftime, Shpallje, Marketing", "14:45", 75, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("N’Qendër", "me Valon Dauti", "Brenda dy orëve emisioni përmbanë tema të ndryshme të perzgjedhura nga bartësi i emisionit. Mendimet e tyre rreth temave dëgjuesit i shprehin me mesazhe dhe telefonata. Mes tjerash, ata e kanë mundësinë të diskutojnë për tema përkatëse por edhe të shprehin shqetësimet e tyre, ngjarjet aktuale, të momentit, në frymën sa më pozitive para mikrofonit.", "16:00", 120, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "18:00", 120, DayOfWeek.FRIDAY));
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "20:00", 120, DayOfWeek.FRIDAY));
            // Last weekday entry; it ends at 01:00 on Saturday, yet forDay for Saturday will not
            // include it because it is tagged Friday.
            list.add(ProgramSlot.Companion.create("Programi i natës - Hite ndër vite", "me Blerim Zeka", "Hite ndër vite, emisioni me muzikë të përzgjedhur nga Blerim Zeka.", "22:00", 180, DayOfWeek.FRIDAY));

            // Weekend morning slot lasts 240 minutes instead of the weekday 210 and has a
            // different host line, though it reuses the same morning description helper.
            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Agron Zeka", morningDescription(), "06:00", 240, DayOfWeek.SATURDAY));
            // The Saturday block chains without gaps: 06:00 plus 240 gives 10:00, plus 120 gives
            // 12:00, plus 180 gives 15:00, plus 240 gives 19:00, plus 120 gives 21:00, plus 120
            // gives 23:00.
            list.add(ProgramSlot.Companion.create("FM Vibe", "me Drita Hoxha Leka", fmVibeDescription(), "10:00", 120, DayOfWeek.SATURDAY));
            // Like other music fillers, title, host line and description are the same string.
            list.add(ProgramSlot.Companion.create("Muzikë argëtuese", "Muzikë argëtuese", "Muzikë argëtuese", "12:00", 180, DayOfWeek.SATURDAY));
            // Afternoon sports slot from 15:00 for 240 minutes, ending at 19:00; both weekend days
            // take their text from the same helper so the two stay identical.
            list.add(ProgramSlot.Companion.create("Maratona e Sportit në Vala Ylli", "me Fatos Rexhepi & Ilir Bytyqi", sportsMarathonDescription(), "15:00", 240, DayOfWeek.SATURDAY));
            // Same arguments as the weekday 18:00 slot except the start moves to 19:00 to follow
            // the longer weekend afternoon.
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "19:00", 120, DayOfWeek.SATURDAY));
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "21:00", 120, DayOfWeek.SATURDAY));
            // Saturday's late slot starts at 23:00, an hour later than on the other days; with 180
            // minutes it runs to 02:00 Sunday but is listed only under Saturday.
            list.add(ProgramSlot.Companion.create("Programi i natës - Rrini pak pa gjumë", "me Valon Dauti", "Emisioni Rrini pak pa gjume që 18 vite është ndër emisionet më të dëgjuara dhe me popullore në vend. \n\nKy trend po vazhdon edhe tash ku forma e komunikimit me dëgjuesit krijon afërsinë dhe jep mundësinë e shprehjes, por në kohen më të madhe në formën zbavitëse-humoristike, sarkastike. \n\nTemat që trajtohen i takojnë përditshmërisë por që marrin karakter zbavitës nga prezantuesi Valoni.", "23:00", 180, DayOfWeek.SATURDAY));

            // Sunday repeats Saturday's 06:00, 10:00, 15:00 and 19:00 entries exactly apart from
            // the weekday, and differs in the 12:00 music title and in the evening.
            list.add(ProgramSlot.Companion.create("Mëngjesi në Vala Ylli", "me Agron Zeka", morningDescription(), "06:00", 240, DayOfWeek.SUNDAY));
            list.add(ProgramSlot.Companion.create("FM Vibe", "me Drita Hoxha Leka", fmVibeDescription(), "10:00", 120, DayOfWeek.SUNDAY));
            // Sunday's 12:00 filler has its own title, again used for all three text arguments,
            // with the same 180-minute length as Saturday's.
            list.add(ProgramSlot.Companion.create("Muzikë popullore", "Muzikë popullore", "Muzikë popullore", "12:00", 180, DayOfWeek.SUNDAY));
            list.add(ProgramSlot.Companion.create("Maratona e Sportit në Vala Ylli", "me Fatos Rexhepi & Ilir Bytyqi", sportsMarathonDescription(), "15:00", 240, DayOfWeek.SUNDAY));
            list.add(ProgramSlot.Companion.create("Connect", "me Gent Mustafa", "Emision i përgatitur dhe drejtuar nga Gent Mustafa që transmeton prurjet më të reja të muzikës së huaj, premiera botërore me përshendetje ekskluzive nga artist të njohur në botë si dhe TOP Listat botërore të këngëve të radhitura sipas shitjes dhe dëgjueshmëris.\n\nNga dita në ditë brenda emisionit ndryshon edhe përmbajtja dhe zhanri i muzikës që transmetohet.", "19:00", 120, DayOfWeek.SUNDAY));
            // This music slot lasts 60 minutes instead of Saturday's 120, so it ends at 22:00,
            // exactly when the Sunday late slot starts.
            list.add(ProgramSlot.Companion.create("Muzikë", "Muzikë", "Muzikë", "21:00", 60, DayOfWeek.SUNDAY));
            // Sunday's late slot starts at 22:00 and runs 180 minutes to 01:00 Monday; as the
            // final entry it is last in both allPrograms and the Sunday result of forDay.
            list.add(ProgramSlot.Companion.create("Programi i natës - Top Folk", "me Agron Zeka", "Është termini më i gjatë i rezervuar enkas për muzikën burimore shqiptare, muzikën popullore, qytetare, autoktone, Folk, e që përgatitet dhe prezantohet nga Agron Zeka i cili me gjith njohuritë që ka për këtë zhanër të muzikës tonë tash e 20 vite përcjellë deri tek dëgjuesit atmosferën e sofrave të dikurshme të muzikës pejane, gjakove, elbasanase, shkodrane, tironse e që edhe sot janë mjaft popullore dhe përbejnë një pjesë të rëndësishme të traditës tonë kulturore, atdhetare dhe artistike. \n\nKrijime të muzikës popullore vijnë edhe nga trevat tjera shqiptare enkas në ‘Top Folk’. \n\nNë program zhvillohen edhe biseda të drejtpërdrejta me emrat më të shquar të estradës shqiptare, të muzikës popullore shqiptare ditëve të sotme e duke kujtuar emrat e mëdhenjë që vunë themelet e kultivimit të kësaj kulture të lashtë shqiptare.", "22:00", 180, DayOfWeek.SUNDAY));
            // The returned list holds 59 entries: nine for each weekday and seven each for
            // Saturday and Sunday.
            return list;
        }
    }

    /**
     * Single shared instance, created when Schedule is initialised; since Listing keeps no fields,
     * the instance only gives access to its two methods.
     */
    public static final Listing listing = new Listing();

    /**
     * Text for both weekend 10:00 slots; the "\n- " sequences break the literal into lines that
     * each start with a dash when shown as plain text.
     */
    public static final String fmVibeDescription() {
        return "FM VIBE - Emision argëtues i fundjavës \n- ndjeni dhe shijoni vikendin \n- më të fundit nga showbizzi \n- një këngë për ty \n- dëshira muzikore \n- ngjarje interesante nga bota.";
    }

    /**
     * Shared by the Saturday and Sunday 15:00 slots, so changing it updates both entries at once.
     */
    public static final String sportsMarathonDescription() {
        return "Maratona sportive ofron informacione nga ngjarjet sportive të nivlit vendor dhe ndërkombëtarë, analiza, komente, transmetime të takimeve të rëndesishme nga vendi i ngjarjes, informim me rezultatet e ngjarjeve të rëndësishme sportive në kohë reale.";
    }

    /**
     * Used by all seven morning entries, including the weekend ones whose host line and length
     * differ; it returns the same literal on every call.
     */
    public static final String morningDescription() {
        return "Programi i mëngjesit me AFORIZMA \n- kuriozitete \n- këshilla praktike \n- në fokus të ngjarjeve ditore AKTUALITET \n- biseda në studio.";
    }
}
