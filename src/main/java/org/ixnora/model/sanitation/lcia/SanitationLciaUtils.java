/*
 * Builds and reads sanitation LCIA results. getSanitationLcias computes one DefaultSanitationLcia
 * per sanitation under a method. getSanitationImpacts pulls one impact's value out of each result.
 * printSanitationLcia writes a text report of one result over every impact of a method. Both
 * Iterable results are lazy Guava views, so every pass over them recomputes.
 */
package org.ixnora.model.sanitation.lcia;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.io.PrintStream;

import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Method;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.processing.model.sanitation.contribuable.SanitationLciaContribuable;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.math3.util.BigReal;

public class SanitationLciaUtils {

    public static Iterable<BigReal> getSanitationImpacts(Iterable<SanitationLcia> sanitationLcias, Impact<?> impact) {
        return Iterables.transform(sanitationLcias, toSanitationImpact(impact));
    }

    public static Iterable<SanitationLcia> getSanitationLcias(Method method, Iterable<Sanitation> sanitations) {
        // Each iteration recomputes the LCIA of every sanitation, so copy the view into a list if
        // it is read several times.
        return Iterables.transform(sanitations, toSanitationLcia(method));
    }

    public static void printSanitationLcia(SanitationLcia sanitationLcia, Method method, PrintStream printStream) {
        printStream.println(String.format("Sanitation: %s", sanitationLcia.getSanitation().getName()));

        // Prints one line per impact of the method: the impact, its value turned into text by
        // BeanUtils ConvertUtils, and the impact's unit.
        for (Impact<?> impact : method.getImpacts()) {
            printStream.println(String.format("%s: %s %s", impact, ConvertUtils.convert(sanitationLcia.get(impact), String.class), impact.getUnit()));
        }
    }

    private static Function<SanitationLcia, BigReal> toSanitationImpact(final Impact<?> impact) {
        return new Function<SanitationLcia, BigReal>() {

            @Override
            public BigReal apply(SanitationLcia sanitationLcia) {
                return sanitationLcia.get(impact);
            }
        };
    }

    private static Function<Sanitation, SanitationLcia> toSanitationLcia(final Method method) {
        return new Function<Sanitation, SanitationLcia>() {

            @Override
            public SanitationLcia apply(Sanitation sanitation) {
                SanitationLciaContribuable sanitationLciaContribuable = new SanitationLciaContribuable(sanitation);
                // Unlike the DefaultSanitationLcia(Method, Sanitation) constructor, this path
                // calls getLcia on the contribuable directly.
                return new DefaultSanitationLcia(sanitation, sanitationLciaContribuable.getLcia(method));
            }
        };
    }
}
